/*
 * Asks for whichever of the camera, audio, phone-state and storage permissions are still missing,
 * then opens the site URL in a Chrome Custom Tab and finishes itself when the tab returns.
 * onCreate calls requestPermissions, which either opens the tab at once or shows a dialog whose
 * confirmation starts the system request. onRequestPermissionsResult then opens the tab whatever
 * was granted. Request code 2030 is shared by the permission request and the tab launch. The
 * WebView path, loadSite with its two client classes, loads the same URL in place, keeps links on
 * its own host inside the view and grants the page's permission requests.
 */
package com.zallevia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zallevia.cdi.App;
import com.zallevia.ui.NotificationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Opens the site in a Custom Tab once the needed permissions are granted.
 *
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Stays null unless initView has run; onKeyDown checks for null before using it.
     */
    private WebView webView;

    private LinearLayout loadingPanel;

    @Inject
    NotificationService notificationService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Inject this object with Dagger
        ((App) this.getApplication()).getNetComponent().inject(this);
        // Both paths inside requestPermissions end in showCustomTabs; when permissions are
        // missing, this happens only after the dialog is confirmed and the grant result arrives.
        this.requestPermissions();
    }

    /**
     * Callback of results of permissions requested.
     *
     * @param requestCode code
     * @param permissions permissions
     * @param grantResults results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.d(">>> ", String.valueOf(requestCode));

        // Stops at the shorter array, so an empty or mismatched result is logged without reading
        // past the end. The outcomes are only logged and change nothing.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];

            Log.d(">>>", permission + (grantResult == PackageManager.PERMISSION_GRANTED ?
                    " is granted" : " is denied"));
        }
        // The tab opens even if some permissions were denied.
        this.showCustomTabs();
    }

    /**
     * Uses a Handler on the calling thread's looper to wait 3.5 s, then builds the tab with the
     * app's dark and primary colors and shows the page title.
     */
    private void showCustomTabs() {
        // Open the site in a Custom Tab after a short delay
        new Handler().postDelayed(() -> {
            // A screen left or recreated during the delay opens no tab.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));

            // Set whether the title should show the web page title.
            builder.setShowTitle(true);

            CustomTabsIntent customTabsIntent = builder.build();

            String realUrl = this.getString(R.string.release_site_url);


            customTabsIntent.intent.setData(Uri.parse(realUrl));
            // Started for result with code 2030 so that onActivityResult can finish this activity
            // when the user leaves the tab.
            this.startActivityForResult(customTabsIntent.intent, 2030);
        }, 3_500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission request also uses 2030, but its result arrives in
        // onRequestPermissionsResult, not here.
        if (requestCode == 2030) {
            finish();
        }
    }

    private void initView() {
        loadingPanel = (LinearLayout) findViewById(R.id.loadingPanel);
        webView = (WebView) findViewById(R.id.webViewDr);
    }

    /**
     * Requests the permissions needed before opening the doctor-online site.
     */
    private void requestPermissions() {
        // Only entries that still report PERMISSION_DENIED are requested again; if none do, the
        // dialog is skipped.
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Permissions still to be granted
        List<String> permissionsRequired = new ArrayList<>();

        for (String permission : permissions) {
            // Check the current grant state.
            int grant = ContextCompat.checkSelfPermission(this, permission);

            // The permission has not been granted yet.
            if (grant == PackageManager.PERMISSION_DENIED) {
                // Request the permission to the framework
                permissionsRequired.add(permission);
            }
        }

        // Check if there are permissions to request
        if (!permissionsRequired.isEmpty()) {
            // Built before the dialog is shown because its callback runs later and the lambda
            // needs an effectively final value.
            String[] permissionsToRequest = permissionsRequired.toArray(new String[0]);
            notificationService.doDialogNotification(this,
                    "Doctor-online necesita permisos adicionales para poder funcionar correctamente.",
                    (dialog, id) -> {
                        // Requests the permissions by the PackageManager of Android Platform.
                        ActivityCompat.requestPermissions(this, permissionsToRequest, 2030);
                    });
        } else {
            // Open the site
            this.showCustomTabs();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadSite() {

        // Clears the cache and back history before loading, so the view starts without pages from
        // earlier sessions.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // JavaScript and DOM storage are turned on for the site, and MyWebChromeClient answers the
        // page's camera and microphone requests.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        webView.setWebViewClient(new MyWebViewClient());

        String realUrl = this.getString(R.string.release_site_url);

        webView.loadUrl(realUrl);
    }

    /**
     * Back moves through the WebView history first; the default handling runs only when there is
     * no earlier page or no view.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no webpage history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For client for navigation by the Dr-online site. This handle the events to capture redirections and
     * shows the site to navigation.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Swaps the loading panel for the WebView once a page finishes; both views come from
            // initView, so it must have run first.
            loadingPanel.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Pages on the host named by R.string.host stay in the WebView because the method
            // returns false. Any other host is handed to an ACTION_VIEW intent, and returning true
            // stops the WebView from loading it.
            String host = Uri.parse(url).getHost();
            Log.d("HOST -> ", host);
            if (host.equals(WebViewActivity.this.getString(R.string.host))) {
                // This is my website, so do not override; let my WebView load the page
                return false;
            }
            // Otherwise, the link is not for a page on my site, so launch another Activity that handles URLs
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Uses the same host routing as the String overload, for the request-based callback
            // that the platform calls from API 24 on.
            Uri url = request.getUrl();
            String host = url.getHost();
            Log.d("HOST -> ", host);
            if (host.equals(WebViewActivity.this.getString(R.string.host))) {
                // This is my website, so do not override; let my WebView load the page
                return false;
            }
            // Otherwise, the link is not for a page on my site, so launch another Activity that handles URLs
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            startActivity(intent);
            return true;
        }
    }

    /**
     * Custom WebChromeClient that grants the site's permission requests.
     */
    class MyWebChromeClient extends WebChromeClient {

        // This should catch the WebRTC request for camera/microphone permissions
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // PermissionRequest exists only from API 21, so older versions skip it. On newer
            // versions every resource the page asks for is granted on the UI thread, and then
            // requestPermissions runs again, which shows the dialog or, if every permission is
            // already held, opens the Custom Tab.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                runOnUiThread(() -> {
                    request.grant(request.getResources());
                    // Re-request the activity permissions as well.
                    WebViewActivity.this.requestPermissions();
                });
            }
        }
    }
}
