// Stand-in for Google's Mobile Ads SDK, which no registry here serves: it asks no server. loadAd
// finishes later on the main looper, marks the ad loaded and tells the listener; show displays no
// ad. Loading and showing are logged with the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored, unlike in the SDK.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                Log.i(AdView.TAG, "interstitial loaded: " + adUnitId);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Logs even when no load has finished, where the SDK shows nothing until the ad is loaded.
     */
    public void show() {
        Log.i(AdView.TAG, "interstitial shown: " + adUnitId);
    }
}
