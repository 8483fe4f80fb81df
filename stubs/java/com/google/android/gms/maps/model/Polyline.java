/* Stand-in for the Google Maps Android API: the real map comes from the Google Play services app, which cannot run here. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private List<PatternItem> pattern;
    private Object tag;

    public Polyline(PolylineOptions options) { this.options = options; }

    public List<LatLng> getPoints() { return options.points; }
    public boolean isGeodesic() { return options.geodesic; }
    public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }
    public void setTag(Object tag) { this.tag = tag; }
}
