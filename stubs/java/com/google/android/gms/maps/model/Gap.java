/* Stand-in for the Google Maps Android API: the real map comes from the Google Play services app, which cannot run here. */
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) { super(length); }
}
