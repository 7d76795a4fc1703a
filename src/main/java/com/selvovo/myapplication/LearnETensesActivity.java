/*
 * Shows a screen of 14 buttons that each lead to WebTensesActivity, showing an interstitial ad on
 * the way when one is ready. Ad work begins only after MobileAds.initialize reports completion:
 * adapter statuses are logged, the banner is loaded and a single interstitial is requested.
 * onClickLET stores the button number and view id, and ShowInterstitialAds decides whether to show
 * the ad first. goToNextLevel then starts WebTensesActivity with that view id as the "Key" extra.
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

public class LearnETensesActivity extends AppCompatActivity {
    /**
     * Set only by ShowBannerAds, so it is null until SDK initialization has completed.
     */
    AdView mAdView;
    /**
     * The one interstitial ready to show, or null when none has loaded, loading failed, or it has
     * already been shown; null sends a click straight to navigation.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * counter is the button number 1 to 14 and ids the clicked view's id. Both are stored by
     * onClickLET and read by goToNextLevel, possibly after an ad closes. They stay 0 until a
     * listed button is clicked.
     */
    private int counter, ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_etenses);

        // Loading the banner and the interstitial inside this callback keeps both requests from
        // being made before the SDK is ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Debug logging of each adapter's description and latency; it has no effect on the
                // rest of the flow.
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
     * Loads the banner in the view with id adViewLTensesMain using a default request; the result
     * is not observed.
     */
    public void ShowBannerAds() {
        mAdView = this.findViewById(R.id.adViewLTensesMain);
        AdRequest adRequest_B = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_B);
    }

    /**
     * Requests the interstitial for the unit id in string resources; one of the two callbacks
     * stores the ad or clears the field.
     */
    private void LoadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // After a failed load the field stays null, so clicks navigate without an
                        // ad.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Handles btn1 to btn14 only, each with the same three steps; other views are ignored. Tapping
     * btn3, say, sets counter to 3 and ids to R.id.btn3 before the ad step.
     */
    public void onClickLET(View view) {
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
        }
    }

    /**
     * Navigation follows one of three routes: directly when no ad is held, after the ad is
     * dismissed, or right after the ad fails to show.
     */
    public void ShowInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The page opens only once the ad has been closed, using the values the click
                    // stored.
                    goToNextLevel();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field as the ad appears stops it being shown again; with no new
                    // request made here, later clicks go straight to their page.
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
            // No loaded ad means the click proceeds without delay.
            goToNextLevel();
        }
    }

    /**
     * Back opens MainActivity and finishes this screen rather than simply returning, so it is not
     * left in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LearnETensesActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Every branch for counter 1 to 14 starts WebTensesActivity with ids under "Key", so only the
     * view id tells the buttons apart, while counter 0 starts nothing. For btn3, counter 3 matches
     * the third branch and R.id.btn3 is sent.
     */
    private void goToNextLevel() {
        if (counter == 1) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 2) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 3) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 4) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 5) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 6) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 7) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 8) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 9) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 10) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 11) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 12) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 13) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        } else if (counter == 14) {
            Intent intent = new Intent(LearnETensesActivity.this, WebTensesActivity.class);
            intent.putExtra("Key", ids);
            startActivity(intent);
        }
    }
}
