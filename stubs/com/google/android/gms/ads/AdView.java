// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a banner that asks no
// server and shows nothing. It logs each call with the ad unit given by the layout's adUnitId.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Extends View, where the SDK's AdView is a ViewGroup that holds the ad.
 */
public class AdView extends View {
    static final String TAG = "Ads";
    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                adUnitId = attrs.getAttributeValue(i);
            }
        }
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "banner loaded: " + adUnitId);
    }

    public void pause() {
        Log.i(TAG, "banner paused: " + adUnitId);
    }

    public void resume() {
        Log.i(TAG, "banner resumed: " + adUnitId);
    }

    public void destroy() {
        Log.i(TAG, "banner destroyed: " + adUnitId);
    }
}
