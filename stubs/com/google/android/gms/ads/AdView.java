// Stand-in for the Google Mobile Ads library, which no registry here serves: an empty banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad network, so no ad is loaded and the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
