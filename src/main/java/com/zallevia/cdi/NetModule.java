/*
 * Builds the networking stack: a cache, a Gson with a fixed date pattern, two OkHttp clients told
 * apart by the non-trusted name, and two Retrofit instances on the base URL given to the
 * constructor. The plain Retrofit copies the default client. The secured one is built from the
 * shared builder and adds a bearer token read from Hawk's Session entry. When a 401 Unauthorized
 * reply arrives, it posts logout or notification handling to the main thread, which uses the
 * stored application for toasts and system services.
 */
package com.zallevia.cdi;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.zallevia.SplashActivity;
import com.zallevia.security.dto.AuthResponse;
import com.zallevia.util.SelfSigningClientBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the HTTP cache, Gson, OkHttp clients and Retrofit instances.
 */

@Module
public class NetModule {

    /**
     * Retrofit's builder rejects this at build time if it cannot be parsed or its path lacks a
     * trailing slash.
     */
    private String mBaseUrl;
    private Application mApplication;

    public NetModule(Application application, String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
        mApplication = application;
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        int cacheSize = 1;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The Z is quoted, so it is matched as literal text and the timestamp is read in the
        // device's default time zone.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(Cache cache, OkHttpClient.Builder okHttpClientBuilder) {
        return okHttpClientBuilder
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    /**
     * Same timeouts and cache as the default client, but it starts from the builder that
     * SelfSigningClientBuilder returns.
     */
    @Provides
    @Named("non-trusted")
    @Singleton
    OkHttpClient provideUnsecureOkhttpClient(Cache cache, @Named("non-trusted") OkHttpClient.Builder okHttpClientBuilder) {
        return okHttpClientBuilder
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }


    /**
     * provideOkhttpClient and provideSecuredRetrofit both receive this one mutable builder. OkHttp
     * copies its settings only when build() is called.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkhttpClientBuilder() {
        return new OkHttpClient.Builder();
    }


    @Provides
    @Named("non-trusted")
    @Singleton
    OkHttpClient.Builder provideUnsecureOkhttpClientBuilder() {
        return SelfSigningClientBuilder.getUnsafeOkHttpClientBuilder();
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // newBuilder copies the shared client's settings, so the interceptor added below goes into
        // this Retrofit's client only.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .build();
            return chain.proceed(request);
        });
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(mBaseUrl)
                .client(builder.build())
                .build();
    }

    /**
     * Not singleton-scoped, so every injection point gets a new Retrofit and client, all built
     * from the shared builder.
     */
    @Provides
    @Named("secured")
    Retrofit provideSecuredRetrofit(Gson gson, Cache cache, OkHttpClient.Builder okHttpClientBuilder) {
        // Clearing first stops repeated calls from stacking one more auth interceptor per call on
        // the shared builder. It also drops any interceptor another provider placed there.
        okHttpClientBuilder.interceptors().clear();
        OkHttpClient.Builder builder = okHttpClientBuilder.cache(cache).addInterceptor(chain -> {
            Request original = chain.request();
            // The token is read on every request, so one stored after login is used without
            // rebuilding the client. With no Session entry the header holds only the Bearer
            // prefix.
            AuthResponse authData = Hawk.get("Session");
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer ".concat(authData == null ? "" : authData.getAccessToken()))
                    .method(original.method(), original.body())
                    .build();

            Response response = chain.proceed(request);
            // Only a 401 whose reason phrase is exactly Unauthorized is handled, and the response
            // goes back to the caller either way.
            if (response.code() == 401 && response.message().equals("Unauthorized")) {
                // This runs on OkHttp's thread: toasts and the logout need the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // invalid_jwt reads as true when it was never stored. On the first 401 it
                    // logs, stores false, then logs out if Type_user is 1 (also the default) or
                    // else cancels notification 1. Every later 401 finds false and logs out,
                    // whatever the user type.
                    if (!Hawk.get("invalid_jwt", true)) {
                        Toast.makeText(mApplication, "El token de autenticación se ha vencido", Toast.LENGTH_SHORT).show();
                        SplashActivity.doLogout(mApplication);
                    } else {
                        Log.e("Interceptor", "The token are invalid");
                        Hawk.put("invalid_jwt", false);
                        if (Hawk.get("Type_user", 1).equals(1)) {
                            Toast.makeText(mApplication, "El token de autenticación se ha vencido", Toast.LENGTH_SHORT).show();
                            SplashActivity.doLogout(mApplication);
                        } else {
                            NotificationManager notificationManager = (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancel(1);
                        }
                    }
                });
            }
            return response;
        });
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(mBaseUrl)
                .client(builder.build())
                .build();
    }
}
