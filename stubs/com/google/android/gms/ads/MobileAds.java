// Stand-in for the Google Mobile Ads SDK, which no registry here serves: initialisation has no
// mediation adapters to start, so it is complete at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(
                new InitializationStatus(Collections.<String, AdapterStatus>emptyMap()));
    }
}
