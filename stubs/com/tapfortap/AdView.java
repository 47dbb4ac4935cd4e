// Stand-in for the Tap for Tap banner: a plain grey view in the banner's place, serving no ads.
package com.tapfortap;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
        Log.i("TapForTap", "AdView created");
    }
}
