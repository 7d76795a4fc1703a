/*
 * Shows a screen of 24 buttons with a banner ad. A tap on any button tries to show an interstitial
 * ad, then opens WebSpeakingEFActivity with the tapped button's view id as the "Key" int extra.
 * onCreate starts Mobile Ads initialization, and the banner and the single interstitial are
 * requested only once that finishes. A tap stores the button in counter and ids.
 * ShowInterstitialAds then either shows the cached ad and leaves navigation to the ad's dismiss or
 * show-failure callback, or navigates at once when no ad is cached. Back returns to MainActivity
 * and closes this screen.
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

public class SpeakEFluentlyActivity extends AppCompatActivity {
    /*For Ads*/
    AdView mAdView;

    /**
     * Cached interstitial; null means none is ready, and ShowInterstitialAds then goes straight to
     * navigation. It is set by the load callback and cleared once an ad shows or fails to show.
     * LoadInterstitialAds runs only from onCreate's initialization callback, so at most one
     * interstitial is shown per creation of this activity.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Position of the last tapped button, 1 to 24, which goToNextLevel branches on. While it keeps
     * its default 0, no branch matches and nothing opens.
     */
    private int counter;


    /**
     * View id of the last tapped button, passed on as the "Key" extra. It is written together with
     * counter because goToNextLevel may run later, from an ad callback, and reads both.
     */
    private int ids;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_efluently);
        // Initialization is asynchronous; the banner and interstitial requests are made inside its
        // callback so they are issued only after the SDK reports it is ready.
        MobileAds.initialize(SpeakEFluentlyActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // Logs each adapter's description and startup latency under the "MyApp" tag; this
                // loop has no effect on which ads are loaded.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                ShowBannerAds();
                LoadInterstitialAds();
            }
        });
    }

    public void ShowBannerAds() {
        // The banner view comes from the layout set in onCreate, so this must run after
        // setContentView, which the initialization callback guarantees.
        mAdView = findViewById(R.id.adViewSpeakInfuentliMain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    private void LoadInterstitialAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Requests one interstitial for the unit id held in the string resources. The result
        // arrives later through the callback below, so a tap made before then finds
        // mInterstitialAd null and navigates without an ad.
        InterstitialAd.load(this,getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // After a failed load the field stays null and no retry is made, so every
                        // later tap on this screen navigates with no ad.
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * Each case stores the button's position and id before asking for the ad, because
     * goToNextLevel reads both fields and may only run after the ad is dismissed. Example: tapping
     * btn5 sets counter to 5 and ids to R.id.btn5; with no ad cached, WebSpeakingEFActivity opens
     * at once with Key equal to R.id.btn5. A view whose id matches none of the 24 cases changes
     * nothing and shows no ad.
     */
    public void onClickSEF(View view) {
        switch (view.getId()) {
            case R.id.btn1: {
                counter = 1;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn2: {
                counter = 2;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn3: {
                counter = 3;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn4: {
                counter = 4;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn5: {
                counter = 5;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn6: {
                counter = 6;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn7: {
                counter = 7;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn8: {
                counter = 8;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn9: {
                counter = 9;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn10: {
                counter = 10;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn11: {
                counter = 11;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn12: {
                counter = 12;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn13: {
                counter = 13;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn14: {
                counter = 14;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn15: {
                counter = 15;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn16: {
                counter = 16;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn17: {
                counter = 17;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn18: {
                counter = 18;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn19: {
                counter = 19;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn20: {
                counter = 20;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn21: {
                counter = 21;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn22: {
                counter = 22;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn23: {
                counter = 23;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }
            case R.id.btn24: {
                counter = 24;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            }


        }

    }
    /**
     * With a cached interstitial, navigation happens from the full-screen callback once the ad is
     * dismissed or fails to show, so the next screen is not opened under the ad. With none cached,
     * it navigates at once.
     */
    public void ShowInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SpeakEFluentlyActivity.this);
            // Both the dismiss and the show-failure paths end in goToNextLevel, so the tap reaches
            // the next screen whichever way the ad ends.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Uses the counter and ids written by the tap that showed this ad.
                    goToNextLevel();

                }

                // Clearing the field here means any tap made while the ad is up, or afterwards,
                // takes the no-ad path.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Useful to check when ad is actually shown
                    //  Clear the interstitial ad
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // An ad that cannot be shown, one that has expired say, is dropped and the
                    // click goes on at once.
                    mInterstitialAd = null;
                    goToNextLevel();
                }
            });
        } else {
            // Reached when loading has not finished yet, when it failed, or when the single ad has
            // already been shown.
            goToNextLevel();
        }
    }


    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this activity, rather than returning to
        // whatever screen came before it on the back stack.
        Intent intent=new Intent(SpeakEFluentlyActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Every branch from 1 to 24 does the same thing: it opens WebSpeakingEFActivity with ids under
     * "Key". The target page therefore depends only on ids, while counter only decides whether
     * anything opens; 0 or any value above 24 opens nothing. This activity is not finished here,
     * so it stays on the back stack beneath the new screen.
     */
    private void goToNextLevel(){
        if (counter==1){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);
        }
        else if (counter==2){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==3){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==4){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==5){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==6){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==7){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==8){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==9){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==10){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==11){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==12){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==13){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==14){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==15){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==16){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==17){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==18){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==19){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==20){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==21){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==22){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==23){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }
        else if (counter==24){
            Intent intent=new Intent(SpeakEFluentlyActivity.this,WebSpeakingEFActivity.class);
            intent.putExtra("Key",ids);
            startActivity(intent);

        }

    }
}
