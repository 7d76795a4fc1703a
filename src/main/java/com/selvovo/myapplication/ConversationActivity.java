/*
 * Shows a screen of up to 55 buttons with a banner ad and a shared interstitial ad, and opens a
 * web view screen for whichever button is tapped. onCreate starts the Mobile Ads SDK, and only
 * when its initialization callback runs does it request the banner and preload one interstitial
 * into mInterstitialAd. A tap stores the button's number in counter and its view id in ids, then
 * ShowInterstitialAds either shows the preloaded interstitial and defers navigation to the ad
 * callbacks, or navigates at once when no ad is ready. goToNextLevel reads counter and ids when it
 * runs, possibly well after the tap, so both fields must be set before ShowInterstitialAds is
 * called. Back navigation is replaced by a jump to MainActivity that also finishes this activity.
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

public class ConversationActivity extends AppCompatActivity {

    /**
     * View id of the last tapped button, sent to the web view screen as the int extra "Key". It is
     * a generated resource id, so any receiver should compare it with R.id constants and not with
     * fixed numbers. It stays 0 until the first handled tap.
     */
    private int ids;
    /**
     * Number of the last tapped button, 1 for btn1 through 55 for btn55. goToNextLevel matches on
     * it, so its default of 0 before any tap leads nowhere.
     */
    private int counter;
    /**
     * Holds the single preloaded interstitial. It is null before loading finishes, after a failed
     * load, and from the moment an ad has been shown or has failed to show; ShowInterstitialAds
     * uses null to mean navigate without an ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner view, assigned only in ShowBannerAds once the SDK is ready; it stays null before
     * then.
     */
    AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any ad code runs, because ShowBannerAds finds the banner
        // view inside it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Initialization finishes asynchronously; no ad request is made until this callback runs,
        // so a button tapped before that point navigates without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Writes one debug line per mediation adapter with its description and startup
                // latency under the tag "MyApp"; it only logs and does not affect which ads load.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Start loading ads here...
                ShowBannerAds();
                // The interstitial is loaded ahead of time so it is ready when a button is tapped.
                // It is requested only here, once per onCreate, so after one ad has been used
                // later taps go straight to the next screen.
                LoadInterstitialAds();
            }
        });

    }
    /**
     * Requests a banner for the view adViewConverMain. The layout set in onCreate must contain
     * that id, or findViewById returns null and loadAd throws.
     */
    public void ShowBannerAds(){
        mAdView = findViewById(R.id.adViewConverMain);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request has no targeting or extras; the banner shows whatever fill the ad unit
        // configured on the view returns.
        mAdView.loadAd(adRequest);
    }

    /**
     * Starts an asynchronous load of one interstitial for the ad unit id in the string resource;
     * the result reaches mInterstitialAd only through the callback below.
     */
    private void LoadInterstitialAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.ads_interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    // Replaces any previous reference; since this method runs once per onCreate
                    // there is at most one load in flight.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    // Leaving the field null makes every later tap fall through to direct
                    // navigation; no retry is made.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Public with a single View parameter, the form that Android's android:onClick layout
     * attribute binds to. Each case records which button was tapped and then hands off to the ad
     * step; a view whose id is not among the 55 cases falls through the switch and nothing
     * happens. A switch on R.id values only compiles while those ids are compile-time constants.
     */
    public void onClickConversation(View view) {
        switch(view.getId())
        {
            // Both fields are set before ShowInterstitialAds because goToNextLevel may read them
            // later from an ad callback, after this method has returned. For example, tapping btn1
            // sets counter to 1 and ids to R.id.btn1 before the ad check.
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
            // Example: tapping btn10 sets counter to 10 and ids to R.id.btn10; goToNextLevel then
            // opens the web view with "Key" set to R.id.btn10.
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
            case R.id.btn23:
                counter = 23;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn24:
                counter = 24;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn25:
                counter = 25;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn26:
                counter = 26;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn27:
                counter = 27;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn28:
                counter = 28;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn29:
                counter = 29;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn30:
                counter = 30;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn31:
                counter = 31;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn32:
                counter = 32;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn33:
                counter = 33;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn34:
                counter = 34;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn35:
                counter = 35;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn36:
                counter = 36;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn37:
                counter = 37;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn38:
                counter = 38;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn39:
                counter = 39;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn40:
                counter = 40;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn41:
                counter = 41;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn42:
                counter = 42;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn43:
                counter = 43;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn44:
                counter = 44;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn45:
                counter = 45;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn46:
                counter = 46;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn47:
                counter = 47;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn48:
                counter = 48;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn49:
                counter = 49;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn50:
                counter = 50;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn51:
                counter = 51;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn52:
                counter = 52;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn53:
                counter = 53;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            case R.id.btn54:
                counter = 54;
                ids = view.getId();
                ShowInterstitialAds();
                break;
            // Last handled id; adding a btn56 needs a case here and a matching counter branch in
            // goToNextLevel, or its tap would record counter 56 and lead nowhere.
            case R.id.btn55:
                counter = 55;
                ids = view.getId();
                ShowInterstitialAds();
                break;
        }
    }

    /**
     * Shows the ready interstitial if there is one and lets its callbacks trigger navigation;
     * otherwise navigates at once. In either path goToNextLevel runs at most once per tap: after
     * dismissal, after a failure to show, or immediately.
     */
    public void ShowInterstitialAds(){
        if (mInterstitialAd != null) {
            // The ad is presented over this activity, which stays on the back stack underneath it.
            mInterstitialAd.show(ConversationActivity.this);
            // This callback decides when navigation happens for the ad just shown.
            // The ad leads to the next screen when it is dismissed or cannot be shown.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // Navigating only on dismissal makes the next screen appear after the user closes
                // the ad rather than under it.
                @Override
                public void onAdDismissedFullScreenContent() {
                    goToNextLevel();
                }

                // An interstitial is single-use, so the reference is dropped as soon as it is on
                // screen; a later tap then takes the else branch instead of showing a spent ad.
                @Override
                public void onAdShowedFullScreenContent() {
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
            // Covers an ad that has not loaded yet, failed to load, or was already shown, so a tap
            // is never left waiting on the ad.
            goToNextLevel();
        }

    }
    /**
     * Every branch builds the same explicit Intent to WebViewConversatinActivity with ids under
     * "Key". The net effect is to navigate when counter is in 1..55 and do nothing for any other
     * value, including the default 0. This activity is not finished here, so returning from the
     * web view comes back to this screen.
     */
    private void goToNextLevel() {
        // Example trace: a tap on btn3 left counter at 3, so the first two tests fail and this
        // chain reaches the branch for 3, which starts the web view with "Key" set to R.id.btn3.
        if(counter==1){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            // The extra is the view id, not counter; the receiving screen must read an int extra
            // named "Key".
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==2){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==3){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==4){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==5){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==6){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==7){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==8){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==9){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==10){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==11){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==12){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==13){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==14){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==15){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==16){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==17){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==18){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==19){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==20){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==21){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==22){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==23){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==24){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==25){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==26){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==27){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==28){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==29){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==30){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==31){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==32){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==33){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==34){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==35){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==36){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==37){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==38){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==39){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==40){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==41){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==42){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==43){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==44){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==45){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==46){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==47){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==48){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==49){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==50){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==51){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==52){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==53){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==54){
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}
        else if(counter==55){
            // Last branch; counter above 55 matches nothing and no screen is started.
            Intent myIntent = new Intent(this, WebViewConversatinActivity.class);
            myIntent.putExtra("Key",ids);
            startActivity(myIntent);}

    }
    /**
     * Replaces the default back behaviour: the user is always sent to MainActivity instead of
     * whatever lies below this screen.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent(ConversationActivity.this,MainActivity.class);
        startActivity(intent);
        // Finishing after starting MainActivity removes this screen from the back stack, so back
        // from MainActivity does not return here, and this activity's preloaded ad and banner go
        // with it.
        finish();
    }
}
