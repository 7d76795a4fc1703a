/*
 * Renders one basic lesson page, be_N.html under the bundled assets, in a WebView selected by the
 * int "Key" extra of the Intent that started it, and adds a banner ad. onCreate prepares the
 * WebView, picks and loads the page, then starts Mobile Ads initialization. Its completion
 * listener logs every adapter's status and calls ShowBannerAds. Back returns to BasicEGActivity
 * and ends this screen.
 */
package com.selvovo.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class WebViewBEActivity extends AppCompatActivity {

    /**
     * Left package-private, unlike the ad view; it is set once from the layout and then configured
     * and loaded in onCreate.
     */
    WebView webView;
    /**
     * Null until ShowBannerAds runs after ad initialization completes.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold both the webView and adView_web ids, because they are looked up
        // here and in ShowBannerAds.
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);

        webView.getSettings().getDisplayZoomControls();
        webView.getSettings().getBuiltInZoomControls();
        // Scripts in the lesson pages can run, and zoom support with the built-in controls gives
        // pinch zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Intent intent = getIntent();
        // When no "Key" extra is present the value is 0, which matches no resource id, so the
        // default branch runs and no page is shown.
        int key = intent.getIntExtra("Key", 0);
        // Ids R.id.btn1 to R.id.btn18 map to basic/be_1.html to be_18.html by matching number; for
        // example R.id.btn12 loads be_12.html.
        switch (key) {
            case R.id.btn1:
                webView.loadUrl("file:///android_asset/basic/be_1.html");
                break;

            case R.id.btn2:
                webView.loadUrl("file:///android_asset/basic/be_2.html");
                break;

            case R.id.btn3:
                webView.loadUrl("file:///android_asset/basic/be_3.html");
                break;
            case R.id.btn4:
                webView.loadUrl("file:///android_asset/basic/be_4.html");
                break;
            case R.id.btn5:
                webView.loadUrl("file:///android_asset/basic/be_5.html");
                break;
            case R.id.btn6:
                webView.loadUrl("file:///android_asset/basic/be_6.html");
                break;
            case R.id.btn7:
                webView.loadUrl("file:///android_asset/basic/be_7.html");
                break;
            case R.id.btn8:
                webView.loadUrl("file:///android_asset/basic/be_8.html");
                break;
            case R.id.btn9:
                webView.loadUrl("file:///android_asset/basic/be_9.html");
                break;
            case R.id.btn10:
                webView.loadUrl("file:///android_asset/basic/be_10.html");
                break;
            case R.id.btn11:
                webView.loadUrl("file:///android_asset/basic/be_11.html");
                break;
            case R.id.btn12:
                webView.loadUrl("file:///android_asset/basic/be_12.html");
                break;
            case R.id.btn13:
                webView.loadUrl("file:///android_asset/basic/be_13.html");
                break;
            case R.id.btn14:
                webView.loadUrl("file:///android_asset/basic/be_14.html");
                break;
            case R.id.btn15:
                webView.loadUrl("file:///android_asset/basic/be_15.html");
                break;
            case R.id.btn16:
                webView.loadUrl("file:///android_asset/basic/be_16.html");
                break;
            case R.id.btn17:
                webView.loadUrl("file:///android_asset/basic/be_17.html");
                break;
            case R.id.btn18:
                webView.loadUrl("file:///android_asset/basic/be_18.html");
                break;
            default:
                break;

        }


        // Initialization does not block the page load; the listener below runs once the SDK
        // reports that startup is done.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Each key comes from the map itself, so get returns that adapter's status; one
                // debug line is logged per adapter.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Waiting for initialization before the first ad request means the banner is
                // loaded only after the SDK has started.
                ShowBannerAds();
            }
        });

    }

    /**
     * Binds adView_web into mAdView and loads it with an AdRequest that has no extra options set.
     */
    public void ShowBannerAds() {

        mAdView = findViewById(R.id.adView_web);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Starts BasicEGActivity explicitly and then finishes this activity, so back always leads
        // to that list, whatever screen opened this one.
        Intent i = new Intent(this, BasicEGActivity.class);
        startActivity(i);
        finish();

    }
}
