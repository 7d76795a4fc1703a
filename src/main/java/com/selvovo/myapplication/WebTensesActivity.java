/*
 * Displays one numbered tenses lesson, an et_N.html file from the bundled assets, in a WebView
 * chosen by the int "Key" extra of the starting Intent, and shows a banner ad. onCreate sets the
 * layout and zoom/script options, loads the page, then starts Mobile Ads initialization, whose
 * callback calls ShowBannerAds. Back navigation goes to LearnETensesActivity.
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

public class WebTensesActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Assigned only inside ShowBannerAds, so it is null until the ad SDK reports that
     * initialization is complete.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come first, since the WebView and adView_web are both looked up in this layout.
        setContentView(R.layout.activity_web_tenses);


        webView = findViewById(R.id.webView);


        webView.getSettings().getDisplayZoomControls();
        webView.getSettings().getBuiltInZoomControls();
        // JavaScript is enabled for the lesson pages, and pinch zoom comes from zoom support
        // together with the built-in controls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Intent intent = getIntent();
        // A missing extra returns 0, which matches none of the button ids, so nothing is loaded
        // and the view stays blank.
        int key = intent.getIntExtra("Key",0);
        // Only R.id.btn1 to R.id.btn14 are mapped, btnN to tenses/et_N.html; for example R.id.btn3
        // loads et_3.html, and any other id falls through to default.
        switch (key) {
            case R.id.btn1:
                webView.loadUrl("file:///android_asset/tenses/et_1.html" );
                break;

            case R.id.btn2:
                webView.loadUrl("file:///android_asset/tenses/et_2.html" );
                break;

            case R.id.btn3:
                webView.loadUrl("file:///android_asset/tenses/et_3.html" );
                break;
            case R.id.btn4:
                webView.loadUrl("file:///android_asset/tenses/et_4.html" );
                break;
            case R.id.btn5:
                webView.loadUrl("file:///android_asset/tenses/et_5.html" );
                break;
            case R.id.btn6:
                webView.loadUrl("file:///android_asset/tenses/et_6.html" );
                break;
            case R.id.btn7:
                webView.loadUrl("file:///android_asset/tenses/et_7.html" );
                break;
            case R.id.btn8:
                webView.loadUrl("file:///android_asset/tenses/et_8.html" );
                break;
            case R.id.btn9:
                webView.loadUrl("file:///android_asset/tenses/et_9.html" );
                break;
            case R.id.btn10:
                webView.loadUrl("file:///android_asset/tenses/et_10.html" );
                break;
            case R.id.btn11:
                webView.loadUrl("file:///android_asset/tenses/et_11.html" );
                break;
            case R.id.btn12:
                webView.loadUrl("file:///android_asset/tenses/et_12.html" );
                break;
            case R.id.btn13:
                webView.loadUrl("file:///android_asset/tenses/et_13.html" );
                break;
            case R.id.btn14:
                webView.loadUrl("file:///android_asset/tenses/et_14.html" );
                break;
            default:
                break;

        }

        // The SDK starts asynchronously, and the banner is requested from its completion listener
        // and never directly from onCreate.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs each adapter's name, description and latency at debug level under the tag
                // MyApp.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                ShowBannerAds();
            }
        });



    }

    /**
     * Requests a banner with an empty AdRequest on adView_web; callers must invoke it only after
     * setContentView has set the layout.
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
        // Explicitly reopens LearnETensesActivity and finishes this one, so back always lands on
        // that screen.
        Intent i = new Intent(this, LearnETensesActivity.class);
        startActivity(i);
        finish();

    }
}
