/*
 * A latitude and longitude pair ordered only by longitude, so sorting a list arranges its points
 * from lowest to highest longitude.
 */
package com.Garletix;

public class WayPoint implements Comparable<WayPoint> {

    public double latitude, longitude;

    public WayPoint(double lat, double lon) {
        latitude = lat;
        longitude = lon;
    }

    @Override
    public int compareTo(WayPoint wp) {
        if (this.longitude > wp.longitude)
            return 1;
        if (this.longitude < wp.longitude)
            return -1;
        return 0;
    }
}
