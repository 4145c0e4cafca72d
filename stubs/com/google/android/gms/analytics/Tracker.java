// Stand-in for Google Analytics' Tracker: no analytics server can be reached here, so a hit is
// completed with the tracking id and screen name and dispatched to the Android log, one line a hit.
// Nothing but the hits sent is collected, so the enable switches change nothing.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enable) {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Logged on the calling thread. The real tracker queues hits and dispatches them later.
     */
    public void send(Map<String, String> hit) {
        Map<String, String> complete = new TreeMap<>(hit);
        complete.put("trackingId", trackingId);
        if (screenName != null) {
            complete.put("screenName", screenName);
        }
        Log.i("Analytics", complete.toString());
    }
}
