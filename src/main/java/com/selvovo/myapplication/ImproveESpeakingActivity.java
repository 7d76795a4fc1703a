/*
 * Shows a screen of 22 buttons that each open WebImproveEngActivity, with Google Mobile Ads in
 * between. onCreate starts the Mobile Ads SDK, and only once that finishes does it log each
 * adapter's status, load the banner and request one interstitial ad. A click records which button
 * was hit in counter and ids. ShowInterstitialAds then either shows the loaded interstitial and
 * waits for it to close, or goes straight on. Either way, goToNextLevel ends by starting the next
 * activity with the button's view id under the "Key" extra. The interstitial is requested only
 * from the initialization callback, so once per onCreate.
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

public class ImproveESpeakingActivity extends AppCompatActivity {
    private final String TAG = ImproveESpeakingActivity.class.getSimpleName();
    /**
     * Assigned only in ShowBannerAds, so it stays null until the ads SDK has finished
     * initializing.
     */
    AdView mAdView;
    /**
     * Holds the loaded interstitial, and ShowInterstitialAds takes null to mean going on without
     * an ad. It is null before loading finishes, after a load failure, and from the moment the ad
     * is shown.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Written together by onClickIES and read by goToNextLevel, which may run later, when an ad is
     * dismissed. counter is the button number 1 to 22 and ids the clicked view's id; both are 0
     * until the first handled click, and a second click before navigation overwrites them.
     */
    private int counter, ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_espeaking);

        // The callback runs after the SDK has started, so banner and interstitial loading are both
        // put off until then.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs one debug line per mediation adapter with its description and latency;
                // nothing below depends on this output.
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

    /**
     * Finds the banner view in the layout and asks it to load an ad with a default request; here
     * it is called only from the initialization callback.
     */
    public void ShowBannerAds() {
        mAdView = findViewById(R.id.adViewImpEngSpMain);
        AdRequest adRequest_B = new AdRequest.Builder().build();
        // The banner loads asynchronously; the activity neither waits for nor reacts to its
        // result.
        mAdView.loadAd(adRequest_B);
    }

    /**
     * Requests one interstitial for the ad unit id kept in string resources; the outcome arrives
     * asynchronously in one of the two callbacks below.
     */
    private void LoadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ready ad is kept until a click shows it.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With the field cleared after a failed load, each later click skips the
                        // ad and navigates at once.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Maps each of the buttons btn1 to btn22 to its number and remembers the view id, then goes
     * through the ad step; a view whose id is not listed does nothing. For example, tapping btn7
     * sets counter to 7 and ids to R.id.btn7.
     */
    public void onClickIES(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                counter = 1;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn2:
                counter = 2;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn3:
                counter = 3;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn4:
                counter = 4;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn5:
                counter = 5;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn6:
                counter = 6;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn7:
                counter = 7;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn8:
                counter = 8;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn9:
                counter = 9;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn10:
                counter = 10;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn11:
                counter = 11;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn12:
                counter = 12;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn13:
                counter = 13;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn14:
                counter = 14;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn15:
                counter = 15;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn16:
                counter = 16;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn17:
                counter = 17;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn18:
                counter = 18;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn19:
                counter = 19;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn20:
                counter = 20;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn21:
                counter = 21;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn22:
                counter = 22;
                ids = view.getId();
                ShowInterstitialAds();
                break;
        }
    }

    /**
     * Each path ends in goToNextLevel. It runs at once when no ad is loaded, or from the
     * full-screen callback when the ad is dismissed or fails to show, so the page opens after the
     * ad rather than beneath it.
     */
    public void ShowInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Navigation waits until the user closes the ad and uses the counter and ids
                    // stored by the click.
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Dropping the reference once the ad is shown keeps it from being shown a
                    // second time. Later clicks then find null and navigate directly, since no new
                    // interstitial is requested here.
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
            // With no ad ready, the click opens its page immediately.
            goToNextLevel();
        }
    }

    /**
     * Going back starts MainActivity and finishes this activity in place of the default back
     * behaviour, so this screen is removed from the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ImproveESpeakingActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Every branch for counter 1 to 22 starts WebImproveEngActivity with the clicked button's view
     * id under "Key". The id is thus the only value that differs between buttons, and counter only
     * decides whether anything starts; at 0 nothing does. For btn7, counter 7 takes the seventh
     * branch and sends R.id.btn7.
     */
    private void goToNextLevel() {
        if (counter == 1) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 2) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 3) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 4) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 5) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 6) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 7) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 8) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 9) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 10) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 11) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 12) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 13) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 14) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 15) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 16) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 17) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 18) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 19) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 20) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 21) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 22) {
            Intent intent = new Intent(ImproveESpeakingActivity.this, WebImproveEngActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        }
    }
}
