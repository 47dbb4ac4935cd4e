// Stand-in for the Flurry ads service's ad sizes: only the size MainActivity asks for.
package com.flurry.android;

public enum FlurryAdSize {
    FULLSCREEN
}
