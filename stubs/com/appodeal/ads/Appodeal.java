/*
 * Keeps ad state in two static bitmasks that every activity shares, so a show in one activity
 * consumes the ad for all.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Appodeal ad SDK, which no registry here serves. There is no ad network:
 * cache() loads the initialised types at once, and show() logs the ad instead of drawing it.
 * Ad types are bitmasks, as in the SDK.
 */
public class Appodeal {
    private static int initialized;
    private static int loaded;

    // Nothing to do: this stand-in asks for no location.
    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialized |= adTypes;
    }

    // Nothing to do: this stand-in loads only on cache().
    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void cache(Activity activity, int adTypes) {
        loaded |= adTypes & initialized;
    }

    public static boolean isLoaded(int adType) {
        return adType != 0 && (loaded & adType) == adType;
    }

    public static boolean show(Activity activity, int adType) {
        if (!isLoaded(adType)) {
            return false;
        }
        loaded &= ~adType;
        Log.i("Appodeal", "show " + adType + " in " + activity.getLocalClassName());
        return true;
    }
}
