/*
 * Loads one of 55 bundled conversation pages, ec_1.html to ec_55.html, into a WebView according to
 * the int "Key" extra of the starting Intent, and shows a banner ad. onCreate inflates the layout,
 * enables the built-in zoom controls, chooses and loads the page, then starts Mobile Ads
 * initialization. The banner request happens only inside the initialization listener, by way of
 * ShowBannerAds, so the page and the ad load independently. Back navigation explicitly opens
 * ConversationActivity and finishes this screen.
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

public class WebViewConversatinActivity extends AppCompatActivity {

    /**
     * Found once in onCreate; it is used only there, to apply the zoom setting and to load the
     * chosen page.
     */
    private WebView webView;
    /**
     * Written only by ShowBannerAds, so it holds null until the Mobile Ads initialization callback
     * has run.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that both findViewById lookups depend on; it must stay ahead of them, or
        // the WebView lookup would find nothing.
        setContentView(R.layout.activity_web_view_conversatin);
        webView = findViewById(R.id.webView);

        // Only the built-in zoom controls are switched on here; JavaScript stays at the WebView
        // default, which is off, so scripts in the conversation pages do not run.
        webView.getSettings().setBuiltInZoomControls(true);


        Intent intent = getIntent();
        // getIntExtra falls back to 0 when the extra is absent, and since generated resource ids
        // are never 0, that case reaches default.
        int key = intent.getIntExtra("Key",0);
        // Each case matches a button id R.id.btnN and loads conversation/ec_N.html with the same
        // N, from 1 to 55; for example a key equal to R.id.btn40 loads ec_40.html.
        switch (key) {
            case R.id.btn1:
                webView.loadUrl("file:///android_asset/conversation/ec_1.html");
                break;

            case R.id.btn2:
                webView.loadUrl("file:///android_asset/conversation/ec_2.html");
                break;

            case R.id.btn3:
                webView.loadUrl("file:///android_asset/conversation/ec_3.html");
                break;
            case R.id.btn4:
                webView.loadUrl("file:///android_asset/conversation/ec_4.html");
                break;
            case R.id.btn5:
                webView.loadUrl("file:///android_asset/conversation/ec_5.html");
                break;
            case R.id.btn6:
                webView.loadUrl("file:///android_asset/conversation/ec_6.html");
                break;
            case R.id.btn7:
                webView.loadUrl("file:///android_asset/conversation/ec_7.html");
                break;
            case R.id.btn8:
                webView.loadUrl("file:///android_asset/conversation/ec_8.html");
                break;
            case R.id.btn9:
                webView.loadUrl("file:///android_asset/conversation/ec_9.html");
                break;
            case R.id.btn10:
                webView.loadUrl("file:///android_asset/conversation/ec_10.html");
                break;
            case R.id.btn11:
                webView.loadUrl("file:///android_asset/conversation/ec_11.html");
                break;
            case R.id.btn12:
                webView.loadUrl("file:///android_asset/conversation/ec_12.html");
                break;
            case R.id.btn13:
                webView.loadUrl("file:///android_asset/conversation/ec_13.html");
                break;
            case R.id.btn14:
                webView.loadUrl("file:///android_asset/conversation/ec_14.html");
                break;
            case R.id.btn15:
                webView.loadUrl("file:///android_asset/conversation/ec_15.html");
                break;
            case R.id.btn16:
                webView.loadUrl("file:///android_asset/conversation/ec_16.html");
                break;
            case R.id.btn17:
                webView.loadUrl("file:///android_asset/conversation/ec_17.html");
                break;
            case R.id.btn18:
                webView.loadUrl("file:///android_asset/conversation/ec_18.html");
                break;
            case R.id.btn19:
                webView.loadUrl("file:///android_asset/conversation/ec_19.html");
                break;
            case R.id.btn20:
                webView.loadUrl("file:///android_asset/conversation/ec_20.html");
                break;
            case R.id.btn21:
                webView.loadUrl("file:///android_asset/conversation/ec_21.html");
                break;
            case R.id.btn22:
                webView.loadUrl("file:///android_asset/conversation/ec_22.html");
                break;
            case R.id.btn23:
                webView.loadUrl("file:///android_asset/conversation/ec_23.html");
                break;
            case R.id.btn24:
                webView.loadUrl("file:///android_asset/conversation/ec_24.html");
                break;
            case R.id.btn25:
                webView.loadUrl("file:///android_asset/conversation/ec_25.html");
                break;
            case R.id.btn26:
                webView.loadUrl("file:///android_asset/conversation/ec_26.html");
                break;
            case R.id.btn27:
                webView.loadUrl("file:///android_asset/conversation/ec_27.html");
                break;
            case R.id.btn28:
                webView.loadUrl("file:///android_asset/conversation/ec_28.html");
                break;
            case R.id.btn29:
                webView.loadUrl("file:///android_asset/conversation/ec_29.html");
                break;
            case R.id.btn30:
                webView.loadUrl("file:///android_asset/conversation/ec_30.html");
                break;
            case R.id.btn31:
                webView.loadUrl("file:///android_asset/conversation/ec_31.html");
                break;
            case R.id.btn32:
                webView.loadUrl("file:///android_asset/conversation/ec_32.html");
                break;
            case R.id.btn33:
                webView.loadUrl("file:///android_asset/conversation/ec_33.html");
                break;
            case R.id.btn34:
                webView.loadUrl("file:///android_asset/conversation/ec_34.html");
                break;
            case R.id.btn35:
                webView.loadUrl("file:///android_asset/conversation/ec_35.html");
                break;
            case R.id.btn36:
                webView.loadUrl("file:///android_asset/conversation/ec_36.html");
                break;
            case R.id.btn37:
                webView.loadUrl("file:///android_asset/conversation/ec_37.html");
                break;
            case R.id.btn38:
                webView.loadUrl("file:///android_asset/conversation/ec_38.html");
                break;
            case R.id.btn39:
                webView.loadUrl("file:///android_asset/conversation/ec_39.html");
                break;
            case R.id.btn40:
                webView.loadUrl("file:///android_asset/conversation/ec_40.html");
                break;
            case R.id.btn41:
                webView.loadUrl("file:///android_asset/conversation/ec_41.html");
                break;
            case R.id.btn42:
                webView.loadUrl("file:///android_asset/conversation/ec_42.html");
                break;
            case R.id.btn43:
                webView.loadUrl("file:///android_asset/conversation/ec_43.html");
                break;
            case R.id.btn44:
                webView.loadUrl("file:///android_asset/conversation/ec_44.html");
                break;
            case R.id.btn45:
                webView.loadUrl("file:///android_asset/conversation/ec_45.html");
                break;
            case R.id.btn46:
                webView.loadUrl("file:///android_asset/conversation/ec_46.html");
                break;
            case R.id.btn47:
                webView.loadUrl("file:///android_asset/conversation/ec_47.html");
                break;
            case R.id.btn48:
                webView.loadUrl("file:///android_asset/conversation/ec_48.html");
                break;
            case R.id.btn49:
                webView.loadUrl("file:///android_asset/conversation/ec_49.html");
                break;
            case R.id.btn50:
                webView.loadUrl("file:///android_asset/conversation/ec_50.html");
                break;
            case R.id.btn51:
                webView.loadUrl("file:///android_asset/conversation/ec_51.html");
                break;
            case R.id.btn52:
                webView.loadUrl("file:///android_asset/conversation/ec_52.html");
                break;
            case R.id.btn53:
                webView.loadUrl("file:///android_asset/conversation/ec_53.html");
                break;
            case R.id.btn54:
                webView.loadUrl("file:///android_asset/conversation/ec_54.html");
                break;
            case R.id.btn55:
                webView.loadUrl("file:///android_asset/conversation/ec_55.html");
                break;
                // Any key outside btn1 to btn55 loads nothing and the WebView stays blank, while
                // the ad setup below still runs.
                default:
                    break;

        }

        // MobileAds.initialize returns at once and completes in the background; the anonymous
        // listener is the only place where the banner gets requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The status map is keyed by adapter class name, with one entry for each adapter
                // the SDK reports.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Iterating the key set and calling get for each key is fine here, since every key
                // comes from the same map and so has an entry.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Produces lines such as "Adapter name: X, Description: Y, Latency: 12" at
                    // debug level under the tag MyApp; getLatency returns a long, which %d
                    // accepts.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Called after the logging loop, so the banner load starts only once
                // initialization has finished and every adapter status has been logged.
                ShowBannerAds();
            }
        });


    }

    /**
     * Binds adView_web into mAdView and starts a load with an AdRequest built with no extra
     * options; the view must exist in the layout set by onCreate.
     */
    public void ShowBannerAds(){

        // The lookup is done here rather than in onCreate, so mAdView stays null until this method
        // has run.
        mAdView = findViewById(R.id.adView_web);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Takes the place of the default back action: it starts ConversationActivity explicitly
        // and then finishes this activity, so back always leads to that list.
        Intent i = new Intent(this, ConversationActivity.class);
        startActivity(i);
        finish();

    }
}
