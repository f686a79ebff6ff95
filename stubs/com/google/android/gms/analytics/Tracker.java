/*
 * Stand-in for Google's analytics Tracker: send writes the hit to the log with the tracking id.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        // ReferrerCatcherTest reads hits back from this tag; the real Tracker dispatches them
        // instead of logging.
        Log.i("GAv4", "hit for " + trackingId + ": " + params);
    }
}
