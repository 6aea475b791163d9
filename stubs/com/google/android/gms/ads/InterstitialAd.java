// Stand-in for the Google Mobile Ads library, which no registry here serves: there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** There is no ad network, so no ad loads and the listener's onAdLoaded never runs. */
    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
