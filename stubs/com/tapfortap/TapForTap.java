// Stand-in for the Tap for Tap ad service, which is not rebuilt here: it only logs what it is asked.
package com.tapfortap;

import android.content.Context;
import android.util.Log;

public final class TapForTap {
    private TapForTap() {
    }

    public static void initialize(Context context, String apiKey) {
        Log.i("TapForTap", "initialize " + apiKey);
    }
}
