/* Stand-in for the Google Maps Android API: the real map comes from the Google Play services app, which cannot run here. */
package com.google.android.gms.maps.model;

/** One piece of a stroke pattern: a dot, a dash or a gap, with its length in pixels. */
public class PatternItem {
    public final float length;

    PatternItem(float length) { this.length = length; }
}
