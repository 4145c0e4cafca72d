// Stand-in for Google Mobile Ads' AdListener (no registry serves Play services): only the members
// that the project calls, each doing nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
