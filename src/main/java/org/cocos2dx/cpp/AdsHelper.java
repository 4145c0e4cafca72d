/*
 * Shows one AdMob interstitial for the game, whichever network the caller names. onCreate reads
 * the ad unit id from the id.xml asset and then builds the interstitial, which lives in
 * AppActivity's static fullAdView and is used by the check, load and show tasks. Those tasks run
 * on the UI thread. The availability check blocks its caller until its task finishes there, and
 * passes the result back through the shared adsType field. onCreate must run before the other
 * calls.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class AdsHelper{
    /**
     * Ad unit id from id.xml; getAdFullBanner copies it into the interstitial, so it must be set
     * first.
     */
    static String ads_id;

    public static void onCreate(Activity activity) {
        // The id is read before the interstitial is built because initFullAdMob depends on it.
        ads_id = getAdsId(activity);
        initFullAdMob(activity);

    }

    /**
     * Written by the check task on the UI thread and read by the waiting thread once wait returns.
     */
    private static AdType adsType;
    /**
     * Goes from 0 to 1 only once, when the first ad loads through the getListenerTop listener.
     */
    private static int adViewParam = 0;

    /**
     * The location is ignored. Named types return whether a show was queued, while Auto still
     * tries the show but always reports true.
     */
    public static boolean showFullScreenAd(AdType _adsType, AdLocation _location) {
        Log.d("test", "test");
        switch (_adsType) {
            case ChartboostInterstitial:
            case ChartboostVideo:
            case ChartboostMoreGames:
            case AdColony:
            case FullAdMob:
                return showFullAdMob();
            case Auto:
            default:
                showFullAdMob();
                break;
        }

        return true;
    }

    public static void hideFullScreenAd() {
    }

    public static boolean isFullScreenAdVisible() {
        return false;
    }

    /**
     * Auto still runs the check, which may queue a load, but answers true whatever the result.
     */
    public static boolean isFullScreenAdAvaliable(AdType _adsType, AdLocation _location) {
        switch (_adsType) {
            case ChartboostInterstitial:
            case ChartboostVideo:
            case ChartboostMoreGames:
            case AdColony:
            case FullAdMob:
                return isFullAdAvaliable();
            case Auto:
            default:
                isFullAdAvaliable();
                return true;
        }
    }



    /*
    ====================
    AdMob Full
    ====================
    */

    private static void initFullAdMob(Activity activity) {
        AppActivity.fullAdView = getAdFullBanner(activity);
    }

    /**
     * Returns true only when the interstitial was loaded at check time. When it was not, a load is
     * queued without waiting and false is returned. If there is no interstitial, false is returned
     * at once.
     */
    private static boolean isFullAdAvaliable() {
        boolean isAvaliable = false;

        if (AppActivity.fullAdView != null) {
            Runnable adMobCheckTask = new Runnable() {
                public void run() {
                    try {
                        if (AppActivity.fullAdView.isLoaded()) {
                            adsType = AdType.FullAdMob;
                        } else {
                            adsType = AdType.Auto;
                        }
                    } catch (Exception e) {
                        Log.d("FullAd", e.getMessage());
                    }

                    // Here this is the Runnable itself, the same object the caller locks and waits
                    // on, so this notify wakes that waiter.
                    synchronized (this) {
                        notify();
                    }
                }
            };

            Runnable adMobLoadTask = new Runnable() {
                public void run() {
                    try {
                        if (!AppActivity.fullAdView.isLoaded()) {
                            AppActivity.fullAdView.loadAd(requestNewInterstitial());
                        }
                    } catch (Exception e) {
                        Log.d("FullAd", e.getMessage());
                    }

                    synchronized (this) {
                        notify();
                    }
                }
            };

            // The load state can only be read on the UI thread, so wait for the check to finish there
            synchronized (adMobCheckTask) {
                // The task is posted while the monitor is held, so the UI thread cannot reach
                // notify before wait releases it, and the wake-up cannot be lost.
                AppActivity.self.runOnUiThread(adMobCheckTask);
                try  {
                    // If interrupted, adsType keeps its earlier value, which may come from a
                    // previous check.
                    adMobCheckTask.wait();
                } catch (InterruptedException e) {
                    Log.d("FullAd", e.getMessage());
                }
            }

            // Example: if isLoaded returned false, adsType is Auto, isAvaliable is false and the
            // load task is queued.
            isAvaliable = adsType == AdType.FullAdMob;
            if (!isAvaliable) {
                AppActivity.self.runOnUiThread(adMobLoadTask);
            }
        }

        return isAvaliable;
    }

    private static boolean showFullAdMob() {
        boolean success = false;

        // The check has already queued a load if no ad was ready, so this branch runs only when
        // one was loaded.
        if(AppActivity.fullAdView != null && isFullAdAvaliable()) {
            AppActivity.self.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // The state is read again because it can change between the check and this
                        // task running.
                        if (AppActivity.fullAdView.isLoaded()) {
                            AppActivity.fullAdView.show();
                        } else {
                            AppActivity.fullAdView.loadAd(requestNewInterstitial());
                        }
                    } catch (Exception e) {
                        Log.d("FullAd", e.getMessage());
                    }
                }
            });

            // True means the show was queued on the UI thread, not that the ad appeared.
            success = true;
        }

        return success;
    }

    /**
     * Starts the first load right away, and after each close the listener loads the next ad, so
     * one is usually ready.
     */
    public static InterstitialAd getAdFullBanner(Activity activity) {
        final InterstitialAd mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(ads_id);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next ad, so one is ready for the next show.
                mInterstitialAd.loadAd(requestNewInterstitial());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        mInterstitialAd.loadAd(requestNewInterstitial());

        return mInterstitialAd;
    }

    /*
    ====================
    AdMob
    ====================
    */

    public static  String getAdsId(Activity activity)
    {
        // Returns the text of the first admob_ID element in the id.xml asset.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
        try
        {
            db = dbf.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        AssetManager am = activity.getAssets();
        Document dom = null;
        try
        {
            dom = db.parse(am.open("id.xml"));
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // With no admob_ID element, item(0) returns null and this line throws.
        return dom.getDocumentElement().getElementsByTagName("admob_ID").item(0).getTextContent();
    }


    /**
     * Unlike requestNewInterstitial, this request is tagged for child-directed treatment.
     */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build();
    }

    public static AdRequest requestNewInterstitial() {
        return new AdRequest.Builder().build();
    }

    public static AdListener getListenerTop() {
        return new AdListener(){
            @Override
            public void onAdLoaded() {
                if (adViewParam == 0){
                    adViewParam = 1;
                }
                super.onAdLoaded();
            }
        };
    }

}
