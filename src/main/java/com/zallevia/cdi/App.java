package com.zallevia.cdi;

import android.app.Application;

import com.zallevia.R;
import com.orhanobut.hawk.Hawk;

/**
 * The Application: starts Hawk storage and builds the Dagger component that every activity injects
 * itself from, with the REST base URL taken from the api_base_url setting.
 */
public class App extends Application {

    private NetComponent mNetComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        mNetComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(this, getString(R.string.api_base_url)))
                .build();
    }

    public NetComponent getNetComponent() {
        return mNetComponent;
    }
}
