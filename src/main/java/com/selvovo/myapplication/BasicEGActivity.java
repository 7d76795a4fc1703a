/*
 * Shows a banner and an interstitial ad on a screen of 24 buttons, each of which opens
 * WebViewBEActivity with its own view id. The Mobile Ads SDK is initialized first, and only its
 * completion callback loads the banner and the one interstitial, so taps made before that skip the
 * ad. A tap stores the button's ordinal in counter and its id in ids, then ShowInterstitialAds
 * either shows the loaded ad or goes on at once. Each of its paths ends in goToNextLevel, which
 * reads those two fields to build the intent. Back returns to MainActivity.
 */
package com.selvovo.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class BasicEGActivity extends AppCompatActivity {
    /**
     * Banner view, looked up only once the SDK has finished initializing; null until then.
     */
    AdView mAdView;
    /**
     * counter is the tapped button's ordinal, 1 to 24, and stays 0 until a tap, a value for which
     * goToNextLevel starts nothing; ids is that button's view id, passed on as the "Key" extra.
     */
    private int counter,ids;
    /**
     * The one loaded interstitial, or null while none is ready, after a failed load, or once an ad
     * has been shown; ShowInterstitialAds checks it on each tap.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_eg);
        // Initialization runs asynchronously, and both ad loads are started from its completion
        // callback, so they run only after the SDK reports its adapters.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes one debug log line per adapter in the status map; nothing else reads
                // these values.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Runs after setContentView in onCreate has returned, so the banner view can be
                // found in the layout.
                ShowBannerAds();
                LoadInterstitialAds();
            }
        });
    }

    public void ShowBannerAds(){
        mAdView  = findViewById(R.id.adViewBENGMain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void LoadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource; the callback fills or clears
        // mInterstitialAd when the load finishes, which is after this call has returned.
        InterstitialAd.load(this, getString(R.string.ads_interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // With no ad, each tap goes straight to goToNextLevel.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Maps each of the 24 buttons to its ordinal, for example btn7 sets counter to 7, and keeps
     * its view id before trying the ad, because goToNextLevel may run at once or later from an ad
     * callback; a view with any other id falls through the switch and does nothing.
     */
    public void onClickBEG(View view) {
        switch (view.getId()){
            case R.id.btn1:counter = 1;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn2:counter = 2;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn3:counter = 3;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn4:counter = 4;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn5:counter = 5;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn6:counter = 6;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn7:counter = 7;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn8:counter = 8;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn9:counter = 9;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn10:counter = 10;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn11:counter = 11;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn12:counter = 12;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn13:counter = 13;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn14:counter = 14;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn15:counter = 15;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn16:counter = 16;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn17:counter = 17;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn18:counter = 18;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn19:counter = 19;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn20:counter = 20;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn21:counter = 21;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn22:counter = 22;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn23:counter = 23;ids = view.getId();ShowInterstitialAds();break;
            case R.id.btn24:counter = 24;ids = view.getId();ShowInterstitialAds();break;
        }
    }

    /**
     * Either navigates now or defers navigation to the ad's callbacks; the counter and ids set by
     * onClickBEG are read only when goToNextLevel finally runs.
     */
    public void ShowInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(BasicEGActivity.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Navigation waits for the user to close the ad, then uses the counter and ids
                    // stored by the tap that showed it.
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the reference once the ad is on screen means it is shown at most
                    // once; since LoadInterstitialAds is called only from the initialization
                    // callback, later taps find null and navigate directly.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // An ad that cannot be shown, one that has expired say, is dropped and the
                    // tap goes on at once.
                    mInterstitialAd = null;
                    goToNextLevel();
                }
            });
        } else {
            // No ad ready, so navigation happens at once.
            goToNextLevel();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        finish();
    }

    /**
     * Each branch for 1 through 24 builds the same intent, so the target is WebViewBEActivity
     * whichever button was tapped and only the "Key" extra differs; a counter outside 1 to 24,
     * such as the initial 0, starts nothing.
     */
    private void goToNextLevel() {
        if (counter == 1){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            // ids holds the raw view id, for example the value of R.id.btn1, not the ordinal, so
            // the receiving activity gets the resource id.
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 2){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 3){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 4){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 5){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 6){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 7){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 8){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 9){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 10){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 11){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 12){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 13){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 14){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 15){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 16){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 17){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 18){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 19){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 20){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 21){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 22){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 23){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }else if (counter == 24){
            Intent intent = new Intent(this, WebViewBEActivity.class);
            intent.putExtra("Key",ids);
            this.startActivity(intent);
        }
    }
}
