/*
 * Shows one bundled HTML page from the app's assets in a WebView, with a banner ad. The page is
 * chosen by the view id passed as the "Key" int extra: btn1 to btn22 each map to
 * improve/ies_N.html with the same number. JavaScript and zoom are turned on before the page
 * loads. The banner request waits for Mobile Ads initialization, and back opens
 * ImproveESpeakingActivity and closes this screen.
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

public class WebImproveEngActivity extends AppCompatActivity {
    /*For Ads*/
    AdView mAdView;

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_improve_eng);
        webView=findViewById(R.id.webView);
        webView.getSettings().getDisplayZoomControls();
        webView.getSettings().getBuiltInZoomControls();
        // JavaScript is enabled for the bundled pages; the next two calls turn on zoom support and
        // the built-in zoom controls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The extra holds a view id. It defaults to 0 when the extra is missing, and 0 matches no
        // case, so no page is loaded.
        int key=getIntent().getIntExtra("Key",0);
        // Example: a Key equal to R.id.btn7 loads ies_7.html. Any id outside btn1 to btn22, btn23
        // and btn24 included, leaves the WebView blank while the banner still loads.
        switch (key){
            case R.id.btn1: {
                webView.loadUrl("file:///android_asset/improve/ies_1.html");
                break;
            }
            case R.id.btn2: {
                webView.loadUrl("file:///android_asset/improve/ies_2.html");
                break;
            }
            case R.id.btn3: {
                webView.loadUrl("file:///android_asset/improve/ies_3.html");
                break;
            }
            case R.id.btn4: {
                webView.loadUrl("file:///android_asset/improve/ies_4.html");
                break;
            }
            case R.id.btn5: {
                webView.loadUrl("file:///android_asset/improve/ies_5.html");
                break;
            }
            case R.id.btn6: {
                webView.loadUrl("file:///android_asset/improve/ies_6.html");
                break;
            }
            case R.id.btn7: {
                webView.loadUrl("file:///android_asset/improve/ies_7.html");
                break;
            }
            case R.id.btn8: {
                webView.loadUrl("file:///android_asset/improve/ies_8.html");
                break;
            }
            case R.id.btn9: {
                webView.loadUrl("file:///android_asset/improve/ies_9.html");
                break;
            }
            case R.id.btn10: {
                webView.loadUrl("file:///android_asset/improve/ies_10.html");
                break;
            }
            case R.id.btn11: {
                webView.loadUrl("file:///android_asset/improve/ies_11.html");
                break;
            }
            case R.id.btn12: {
                webView.loadUrl("file:///android_asset/improve/ies_12.html");
                break;
            }
            case R.id.btn13: {
                webView.loadUrl("file:///android_asset/improve/ies_13.html");
                break;
            }
            case R.id.btn14: {
                webView.loadUrl("file:///android_asset/improve/ies_14.html");
                break;
            }
            case R.id.btn15: {
                webView.loadUrl("file:///android_asset/improve/ies_15.html");
                break;
            }
            case R.id.btn16: {
                webView.loadUrl("file:///android_asset/improve/ies_16.html");
                break;
            }
            case R.id.btn17: {
                webView.loadUrl("file:///android_asset/improve/ies_17.html");
                break;
            }
            case R.id.btn18: {
                webView.loadUrl("file:///android_asset/improve/ies_18.html");
                break;
            }
            case R.id.btn19: {
                webView.loadUrl("file:///android_asset/improve/ies_19.html");
                break;
            }
            case R.id.btn20: {
                webView.loadUrl("file:///android_asset/improve/ies_20.html");
                break;
            }
            case R.id.btn21: {
                webView.loadUrl("file:///android_asset/improve/ies_21.html");
                break;
            }
            case R.id.btn22: {
                webView.loadUrl("file:///android_asset/improve/ies_22.html");
                break;
            }


        }
        // Initialization runs asynchronously, and the banner is requested only inside its
        // callback, after the page load has already been started.
        MobileAds.initialize(WebImproveEngActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                ShowBannerAds();
            }
        });


    }
    /**
     * The banner view comes from the layout set in onCreate, and one banner request is made per
     * creation of this activity.
     */
    public void ShowBannerAds() {
        mAdView = findViewById(R.id.adView_web);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        // Back always starts ImproveESpeakingActivity and finishes this activity, rather than
        // returning to the previous screen on the back stack.
        Intent intent=new Intent(WebImproveEngActivity.this,ImproveESpeakingActivity.class);
        startActivity(intent);
        finish();
    }
}
