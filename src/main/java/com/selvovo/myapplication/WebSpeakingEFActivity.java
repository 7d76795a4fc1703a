/*
 * Shows one numbered speaking page from the app's bundled assets in a WebView, picked by the int
 * "Key" extra of the launching Intent, and adds a banner ad. onCreate inflates the layout, turns
 * on zoom and JavaScript, maps the key to a sef_N.html asset and then starts Mobile Ads
 * initialization. The banner is requested only from that initialization callback, through
 * ShowBannerAds. Pressing back opens SpeakEFluentlyActivity and closes this screen.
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

public class WebSpeakingEFActivity extends AppCompatActivity {

    /**
     * Bound right after setContentView and used only inside onCreate, to set its options and load
     * one asset page.
     */
    private WebView webView;
    /**
     * Stays null until ShowBannerAds runs from the Mobile Ads callback; no other member of this
     * class reads it.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because both the WebView and the ad view are
        // looked up in this layout.
        setContentView(R.layout.activity_speaking_ef);


        webView = findViewById(R.id.webView);


        webView.getSettings().getDisplayZoomControls();
        webView.getSettings().getBuiltInZoomControls();
        // Lets scripts inside the asset pages run, while zoom support plus the built-in controls
        // allow pinch zoom on the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Intent intent = getIntent();
        // An Intent without a "Key" extra gives 0, which no case matches because generated
        // resource ids are never 0, so the default branch leaves the WebView empty.
        int key = intent.getIntExtra("Key",0);
        // The key is compared against R.id.btn1 to R.id.btn24, and btnN maps to asset sef_N.html,
        // so a key equal to R.id.btn7 loads speaking/sef_7.html.
        switch (key) {
            case R.id.btn1:
                webView.loadUrl("file:///android_asset/speaking/sef_1.html");
                break;

            case R.id.btn2:
                webView.loadUrl("file:///android_asset/speaking/sef_2.html");
                break;

            case R.id.btn3:
                webView.loadUrl("file:///android_asset/speaking/sef_3.html");
                break;
            case R.id.btn4:
                webView.loadUrl("file:///android_asset/speaking/sef_4.html");
                break;
            case R.id.btn5:
                webView.loadUrl("file:///android_asset/speaking/sef_5.html");
                break;
            case R.id.btn6:
                webView.loadUrl("file:///android_asset/speaking/sef_6.html");
                break;
            case R.id.btn7:
                webView.loadUrl("file:///android_asset/speaking/sef_7.html");
                break;
            case R.id.btn8:
                webView.loadUrl("file:///android_asset/speaking/sef_8.html");
                break;
            case R.id.btn9:
                webView.loadUrl("file:///android_asset/speaking/sef_9.html");
                break;
            case R.id.btn10:
                webView.loadUrl("file:///android_asset/speaking/sef_10.html");
                break;
            case R.id.btn11:
                webView.loadUrl("file:///android_asset/speaking/sef_11.html");
                break;
            case R.id.btn12:
                webView.loadUrl("file:///android_asset/speaking/sef_12.html");
                break;
            case R.id.btn13:
                webView.loadUrl("file:///android_asset/speaking/sef_13.html");
                break;
            case R.id.btn14:
                webView.loadUrl("file:///android_asset/speaking/sef_14.html");
                break;
            case R.id.btn15:
                webView.loadUrl("file:///android_asset/speaking/sef_15.html");
                break;
            case R.id.btn16:
                webView.loadUrl("file:///android_asset/speaking/sef_16.html");
                break;
            case R.id.btn17:
                webView.loadUrl("file:///android_asset/speaking/sef_17.html");
                break;
            case R.id.btn18:
                webView.loadUrl("file:///android_asset/speaking/sef_18.html");
                break;
            case R.id.btn19:
                webView.loadUrl("file:///android_asset/speaking/sef_19.html");
                break;
            case R.id.btn20:
                webView.loadUrl("file:///android_asset/speaking/sef_20.html");
                break;
            case R.id.btn21:
                webView.loadUrl("file:///android_asset/speaking/sef_21.html");
                break;
            case R.id.btn22:
                webView.loadUrl("file:///android_asset/speaking/sef_22.html");
                break;
            case R.id.btn23:
                webView.loadUrl("file:///android_asset/speaking/sef_23.html");
                break;
            case R.id.btn24:
                webView.loadUrl("file:///android_asset/speaking/sef_24.html");
                break;
            default:
                break;

        }

        // Initialization runs asynchronously: the page load above does not wait for it, and the
        // banner is requested only when the listener fires.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes one debug line per adapter, such as "Adapter name: X, Description: Y,
                // Latency: 12"; the latency is a long, which %d accepts.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Placing the request here rather than in onCreate means the ad SDK has finished
                // starting before the first ad load.
                ShowBannerAds();
            }
        });



    }

    /**
     * Finds adView_web in the layout set by onCreate, keeps it in mAdView and loads an AdRequest
     * built with no extra options, so the layout must contain that id.
     */
    public void ShowBannerAds(){

        mAdView = findViewById(R.id.adView_web);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Takes the place of the default back behaviour: it opens SpeakEFluentlyActivity
        // explicitly, then finishes this screen so it is removed.
        Intent i = new Intent(this, SpeakEFluentlyActivity.class);
        startActivity(i);
        finish();

    }
}
