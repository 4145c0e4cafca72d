/*
 * Checks that starting AppActivity records it as self, loads an interstitial, and reads the ad
 * unit id and the tracking id from the id XML.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsUpAdsAndAnalyticsFromIdXml() {
        // setupActivity runs onCreate, which hands the activity to both helpers.
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        assertSame(activity, AppActivity.self);
        assertTrue(AppActivity.fullAdView.isLoaded());
        assertEquals("ca-app-pub-0000000000000000/0000000000", AdsHelper.ads_id);
        assertEquals("UA-00000000-0", GoogleAnalyticsHelper.analytics_id);
    }
}
