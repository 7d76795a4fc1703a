/*
 * Splash screen that slides four text views in from different sides while a background thread
 * counts a progress bar from 0 to 100, then moves on to MainActivity. Each count step waits 50 ms
 * when no active network is reported and 70 ms when one is. The end of the count and a tap on
 * Start both set counter to 1 and call ShowInterstitialAds, which shows a loaded interstitial
 * first or goes straight to goToNextLevel. Mobile Ads initialization and the interstitial load run
 * alongside the count.
 */
package com.selvovo.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class SplishActivity extends Activity {

    private Button btnStart;

    private TextView tv1_BEG;
    private TextView tv2_LET;
    private TextView tv3_IES;
    private TextView tv4_LEC;


    private Animation animation_top;
    private Animation animation_bottom;
    private Animation animation_lift;
    private Animation animation_right;
    private Animation animation_rotate;

    private ProgressBar progressBar;
    /**
     * Shared by the counting thread, which increments it, and the runnables posted to the main
     * thread, which read it to update the bar and the label.
     */
    private int progressStatus=0;

    /**
     * Created while the activity is being constructed on the main thread, so work posted through
     * it runs on the UI thread, where views may be touched.
     */
    private Handler pHandler=new Handler();

    private TextView loading;
    /**
     * Milliseconds slept per step: 100 steps take about 7000 ms at 70 and about 5000 ms at 50.
     */
    int nextStp;

    private InterstitialAd mInterstitialAd;
    /**
     * Set to 1 once the move to MainActivity has been started. goToNextLevel only acts when it is
     * 1.
     */
    int counter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splish);


        tv1_BEG=findViewById(R.id.tv1_beg);
        tv2_LET=findViewById(R.id.tv2_let);
        tv3_IES=findViewById(R.id.tv3_ies);
        tv4_LEC=findViewById(R.id.tv4_LEC);


        animation_top= AnimationUtils.loadAnimation(this,R.anim.from_top);
        animation_bottom= AnimationUtils.loadAnimation(this, R.anim.frombottom);
        animation_lift=AnimationUtils.loadAnimation(this,R.anim.from_lift);
        animation_right=AnimationUtils.loadAnimation(this,R.anim.from_right);
        animation_rotate=AnimationUtils.loadAnimation(this,R.anim.rotate);

        tv1_BEG.setAnimation(animation_top);
        tv2_LET.setAnimation(animation_right);
        tv3_IES.setAnimation(animation_lift);
        tv4_LEC.setAnimation(animation_bottom);



        if(!isNetworkAvailable()){
            nextStp=50;
            Log.d("splish", "onCreate: network not Available "+nextStp);
        }
        else {
            nextStp=70;
            Log.d("splish", "onCreate: network Available "+nextStp);
        }

        progressBar=findViewById(R.id.pb2);
        loading=findViewById(R.id.tv2);
        btnStart=findViewById(R.id.btn_tap_start);

        //progress bar
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass adds 1, sleeps and posts a display update, so the loop ends after 100
                // passes with progressStatus at 100. A posted update reads the field when it runs,
                // so the label can show a slightly later value than the step that posted it.
                while (progressStatus<100){

                    progressStatus+=1;
                    SystemClock.sleep(nextStp);
                    pHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);
                            loading.setText(""+progressStatus);
                        }
                    });
                }
                // Posted after the last step, so it runs after the progress updates already queued
                // on the main thread.
                pHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        // A tap on Start has already set counter and taken the ad-then-MainActivity
                        // path, so the end of the count must not open MainActivity again.
                        if (counter==1){
                            return;
                        }
                        counter=1;
                        ShowInterstitialAds();
                    }
                });


            }
        }).start();

        // A tap takes the same path as the end of the count, possibly before the count has
        // finished; the background thread keeps counting after the tap.
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                ShowInterstitialAds();

            }
        });

        MobileAds.initialize(SplishActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // The interstitial is requested only after initialization. If the count ends or
                // Start is tapped before it arrives, the splash moves on without an ad.
                LoadInterstitialAds();
            }
        });
    }

    private void LoadInterstitialAds() {

    AdRequest adRequest = new AdRequest.Builder().build();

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
             mInterstitialAd = null;
        }
    });
    }

    public void ShowInterstitialAds() {
        // When an ad is shown, navigation waits for its dismiss or show-failure callback;
        // otherwise goToNextLevel runs at once.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SplishActivity.this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    goToNextLevel();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    //  Clear the interstitial ad
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // An ad that cannot be shown, one that has expired say, is dropped and the
                    // splash goes on at once.
                    mInterstitialAd = null;
                    goToNextLevel();
                }
            });
        } else {
            goToNextLevel();
        }
    }
    /**
     * Returns true whenever the system reports any active network; the connected state of that
     * network is not checked. A missing ConnectivityManager counts as no network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }
    /**
     * The back press is consumed and does nothing, so the splash cannot be left this way.
     */
    @Override
    public void onBackPressed() {
    }

    private void goToNextLevel() {
        if (counter==1){
            Intent intent=new Intent(SplishActivity.this,MainActivity.class);
            // Clearing the task makes MainActivity the root, so back from MainActivity does not
            // return to the splash; finish also ends this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

}
