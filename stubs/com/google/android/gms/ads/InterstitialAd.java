// Stand-in for Google Mobile Ads' InterstitialAd: no ad service is reached. A load readies an ad
// at once; as no screen is here, showing it writes a line to the Android log, then the player is
// taken to have closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad is ready and onAdLoaded is called within this call. The real load finishes later,
     * asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "shown ad " + adUnitId);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
