package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's start: the running activity that the helpers post to, and the interstitial they show.
 */
public class AppActivity extends Activity {
    static AppActivity self;
    static InterstitialAd fullAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the helpers start, so self already names this activity while they run.
        self = this;
        AdsHelper.onCreate(this);
        GoogleAnalyticsHelper.onCreate(this);
    }
}
