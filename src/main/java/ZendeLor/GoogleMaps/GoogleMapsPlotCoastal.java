/*
 * Draws coastal position lines on the map: a bearing line, a range circle, and the two circles on
 * which a pair of marks subtend a measured horizontal angle. End points and centres come from
 * dead-reckoning steps through MidLatitudeGarletix.DRLatitude and DRLongitude with a sense of 1.0.
 * HorizontalAngle builds its circles by calling Range. The map is kept both here and in the
 * parent, which places the markers.
 */
package ZendeLor.GoogleMaps;

import ZendeLor.Mathematics.Sexagesimal;
import ZendeLor.Garletix.MidLatitudeGarletix;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMapsPlotCoastal extends GoogleMapsPlot {
    private GoogleMap googleMap;

    public GoogleMapsPlotCoastal(GoogleMap googleMap) {
        super(googleMap);
        this.googleMap = googleMap;
    }

    public Polyline Bearing(double latitude1, double longitude1,
                            double bearing, String title, int color){
        // The line starts at the given point and runs along the reciprocal of the bearing, so a
        // mark bearing 045 gives a line toward 225. The 30.0 passed below fixes its length.
        double course = bearing + 180.0;
        double latitude2 = MidLatitudeGarletix.DRLatitude(latitude1, 1.0, course, 30.0);
        double longitude2 = MidLatitudeGarletix.DRLongitude(latitude1, longitude1,
                1.0, course ,30.0);
        return this.googleMap.addPolyline(new PolylineOptions()
                .add(new LatLng(latitude1, longitude1),
                        new LatLng(latitude2, longitude2))
                .width(5)
                .color(color)
                .geodesic(true));
    }

    public Circle Range(double latitude1, double longitude1, double ranging,
                            String title, int color){
        // ranging is in nautical miles and the radius in metres, hence the factor 1852: a 2.5-mile
        // range gives 4630 m.
        CircleOptions circle = new CircleOptions()
                .center(new LatLng(latitude1, longitude1))
                    .radius(ranging * 1852)
                    .strokeColor(color)
                    .strokeWidth(5);
        return googleMap.addCircle(circle);
    }

    public Circle HorizontalAngle(double latitude1, double longitude1,
                                  double latitude2, double longitude2,
                                  double HA,
                            String title, int color){

        double course = MidLatitudeGarletix.Course(latitude1, longitude1,
                latitude2, longitude2);
        double c = MidLatitudeGarletix.Distance(latitude1, longitude1,
                latitude2, longitude2);
        // radius of the circle from which both marks subtend the angle HA
        double rangingG = c/2.0 / Sexagesimal.SIN(HA);
        // In the isosceles triangle of chord and two radii, the apex angle is 2·HA, so each base
        // angle is 90 − HA. That puts a centre on each side of the line from mark 1 to mark 2.
        // Example: HA 30 gives angle 60, so the centres lie at course ± 60, at radius c/2/sin 30 =
        // c.
        double angle = 90.0 - HA;
        double course1 = course + angle;

        double latitud1 = MidLatitudeGarletix.DRLatitude(latitude1,1.0,
                course1,rangingG);
        double longitud1 = MidLatitudeGarletix.DRLongitude(latitude1, longitude1,
                1.0, course1, rangingG);

        course1 = course - angle;
        double latitud2 = MidLatitudeGarletix.DRLatitude(latitude1,1.0,
                course1,rangingG);
        double longitud2 = MidLatitudeGarletix.DRLongitude(latitude1, longitude1,
                1.0, course1, rangingG);
        // Only the first circle is returned, but the second is also added to the map.
        Circle c1 = Range(latitud1, longitud1,
                rangingG, "P1 HA", color);
        Range(latitud2, longitud2,
                rangingG, "P2 HA", color);
        return c1;
    }
}
