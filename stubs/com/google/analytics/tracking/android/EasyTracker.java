/*
 * Stand-in for the Google Analytics v3 tracker, which no registry here serves: it logs each hit
 * and sends nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
    private static final String TAG = "EasyTracker";
    private static EasyTracker instance;

    /**
     * The context is ignored here; the real EasyTracker reads its analytics.xml settings through
     * it.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void send(Map<String, String> hit) {
        Log.d(TAG, "hit " + hit);
    }

    public void activityStart(Activity activity) {
        Log.d(TAG, "start " + activity.getClass().getName());
    }

    public void activityStop(Activity activity) {
        Log.d(TAG, "stop " + activity.getClass().getName());
    }
}
