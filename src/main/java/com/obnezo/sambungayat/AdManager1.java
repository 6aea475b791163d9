package com.obnezo.sambungayat;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests a full-screen interstitial ad for an activity and shows it once it has loaded.
 */
public class AdManager1 {
    // The ads library's published test ad unit.
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public void createAd(Activity activity) {
        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(AD_UNIT_ID);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
