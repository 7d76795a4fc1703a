// Stand-in for the Google Mobile Ads SDK, which no registry here serves: why an ad did not load.
// The app reads nothing from it.
package com.google.android.gms.ads;

public class LoadAdError {
}
