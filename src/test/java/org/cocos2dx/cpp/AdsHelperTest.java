/*
 * Checks AdsHelper's full-screen ad calls using an InterstitialAd that is ready as soon as it
 * loads and, when shown, logs its unit id under the tag InterstitialAd and then reports itself
 * closed.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    /** Calls as the game's GL thread does, running the UI-thread tasks it waits on meanwhile. */
    private static <T> T onGameThread(Callable<T> call) throws Exception {
        // The call runs on its own thread while this loop idles the main looper, which here runs
        // posted tasks only when idled, so a call that waits on such a task cannot hang.
        FutureTask<T> task = new FutureTask<>(call);
        Thread thread = new Thread(task);
        thread.start();
        while (thread.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            thread.join(10);
        }
        // A last idle runs tasks posted after the call returned; task.get then gives the result or
        // rethrows the call's failure.
        shadowOf(Looper.getMainLooper()).idle();
        return task.get();
    }

    @Test
    public void showsReadyAdAndLoadsTheNextAfterClose() throws Exception {
        Robolectric.setupActivity(AppActivity.class);

        // onCreate already loaded an ad, so showing gives true and writes exactly one log line
        // carrying the id from the id XML.
        assertTrue(onGameThread(() -> AdsHelper.showFullScreenAd(AdType.FullAdMob, AdLocation.LOCATION_LEVEL_COMPLETE)));
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).msg.contains("ca-app-pub-0000000000000000/0000000000"));
        // This checks that closing the shown ad loaded the next one.
        assertTrue(onGameThread(() -> AdsHelper.isFullScreenAdAvaliable(AdType.FullAdMob, AdLocation.LOCATION_DEFAULT)));
    }

    @Test
    public void adNotReadyGivesFalseThenTrueAfterTheLoadItStarted() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // This replaces the ad that onCreate readied with one that was never loaded, so the show
        // below finds no ad.
        AppActivity.fullAdView = new InterstitialAd(activity);

        assertFalse(onGameThread(() -> AdsHelper.showFullScreenAd(AdType.ChartboostVideo, AdLocation.LOCATION_GAMEOVER)));
        // The load that the failed show started is ready at once, so this gives true.
        assertTrue(onGameThread(() -> AdsHelper.isFullScreenAdAvaliable(AdType.FullAdMob, AdLocation.LOCATION_DEFAULT)));
    }

    @Test
    public void beforeStartNetworkTypesGiveFalseAndAutoTrue() {
        // With no ad, these calls run straight on the test thread: the ad network types give false
        // and Auto gives true.
        AppActivity.fullAdView = null;

        assertFalse(AdsHelper.isFullScreenAdAvaliable(AdType.FullAdMob, AdLocation.LOCATION_STARTUP));
        assertFalse(AdsHelper.showFullScreenAd(AdType.AdColony, AdLocation.LOCATION_STARTUP));
        assertTrue(AdsHelper.isFullScreenAdAvaliable(AdType.Auto, AdLocation.LOCATION_STARTUP));
        assertTrue(AdsHelper.showFullScreenAd(AdType.Auto, AdLocation.LOCATION_STARTUP));
    }
}
