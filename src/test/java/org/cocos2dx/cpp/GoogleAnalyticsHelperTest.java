/*
 * Checks that each GoogleAnalyticsHelper send call dispatches exactly one hit; the Tracker here
 * logs each hit under the tag Analytics as a key-sorted map with the tracking id added.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsHelperTest {

    @Before
    public void start() {
        // Starting the activity sets up the helper's tracker before each test.
        Robolectric.setupActivity(AppActivity.class);
    }

    private static String onlyHit() {
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Analytics");
        assertEquals(1, hits.size());
        return hits.get(0).msg;
    }

    @Test
    public void sendEventDispatchesOneEventHit() {
        GoogleAnalyticsHelper.sendEvent("level", "complete", "world1", 42);

        // The keys print alphabetically because Tracker copies the hit into a TreeMap, and 42 is
        // stored as the string "42".
        assertEquals("{action=complete, category=level, hitType=event, label=world1, trackingId=UA-00000000-0, value=42}",
                onlyHit());
    }

    @Test
    public void sendScreenDispatchesOneScreenViewWithItsName() {
        GoogleAnalyticsHelper.sendScreen("MainMenu");

        // The screen view builder sets no fields, so screenName here comes from the tracker's
        // screen name.
        assertEquals("{hitType=screenView, screenName=MainMenu, trackingId=UA-00000000-0}", onlyHit());
    }

    @Test
    public void sendTimerDispatchesOneTimingHit() {
        GoogleAnalyticsHelper.sendTimer("loading", "level1", "cold", 1500);

        assertEquals("{category=loading, hitType=timing, label=cold, trackingId=UA-00000000-0, value=1500, variable=level1}",
                onlyHit());
    }
}
