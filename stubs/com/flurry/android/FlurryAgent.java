// Stand-in for the Flurry analytics and ads service, which is not rebuilt here: it only logs what
// it is asked, with the members MainActivity calls.
package com.flurry.android;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Map;

public final class FlurryAgent {
    static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "onStartSession " + apiKey);
    }

    public static void initializeAds(Context context) {
        Log.i(TAG, "initializeAds");
    }

    public static void logEvent(String event, Map<String, String> params) {
        Log.i(TAG, "logEvent " + event + " " + params);
    }

    public static void getAd(Context context, String space, ViewGroup container, FlurryAdSize size, long timeout) {
        Log.i(TAG, "getAd " + space + " " + size);
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession");
    }
}
