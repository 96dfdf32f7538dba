/*
 * Sends named analytics events to Firebase Analytics. Each overload builds or accepts a parameter
 * Bundle and sends it with the event name through the Firebase instance for the given context. A
 * null context makes every overload return without logging anything, so callers need no null check
 * of their own.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventTracking {

   /**
    * The bundle holds one string parameter that uses the event name as both key and value, so
    * logging "open" sends the parameter open=open.
    */
   public static void logEvent(Context context, String event) {
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString(event, event);
            FirebaseAnalytics.getInstance(context)
                    .logEvent(event, bundle);
        }
    }


    public static void logEvent(Context context, String event, String key, String value) {
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            FirebaseAnalytics.getInstance(context)
                    .logEvent(event, bundle);

        }
    }

    /**
     * The Long is unboxed for putLong, so a null value throws NullPointerException.
     */
    public static void logEvent(Context context, String event, String key, Long value) {
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(key, value);
            FirebaseAnalytics.getInstance(context)
                    .logEvent(event, bundle);

        }
    }

    /**
     * The caller's bundle is passed through unchanged and may be null or empty.
     */
    public static void logEvent(Context context, String event, Bundle bundle) {
        if (context != null) {
            FirebaseAnalytics.getInstance(context)
                    .logEvent(event, bundle);

        }
    }
}
