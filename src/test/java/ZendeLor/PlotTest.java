package ZendeLor;

import static org.junit.Assert.assertEquals;

import ZendeLor.GoogleMaps.GoogleMapsPlotCoastal;
import ZendeLor.GoogleMaps.GoogleMapsPlotLoP;

import com.SeltaFen.GoogleMapsPlotCoP;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;

/**
 * Plots on a GoogleMap and checks the markers, polylines and circles added by the coastal,
 * line-of-position and circle-of-position plotters of the ZendeLor.GoogleMaps and com.SeltaFen
 * packages. Every plotter writes to the same map, whose lists grow in call order, so the indices
 * asserted below depend on the order of calls and on map.clear().
 */
public class PlotTest {
    /**
     * JUnit builds a new PlotTest for each test method, so each test starts with an empty map.
     */
    final GoogleMap map = new GoogleMap();

    private static void assertAt(double lat, double lon, LatLng p) {
        assertEquals(lat, p.latitude, 1e-9);
        assertEquals(lon, p.longitude, 1e-9);
    }

    @Test
    public void markersBearingRangeAndHorizontalAngleBothGenerations() {
        new GoogleMapsPlotCoastal(map).AddMarker(10, -20, 0, "T");
        new com.SeltaFen.GoogleMapsPlotCoastal(map).AddMarker(10, -20, 0, "T");
        // 10º N, 20º W, with longitude padded to three degree digits.
        assertEquals("10º 00.0' N   020º 00.0' W", map.markers.get(0).getSnippet());
        assertEquals(map.markers.get(0).getSnippet(), map.markers.get(1).getSnippet());

        // a bearing of 000 is drawn 30 miles back toward 180
        Polyline current = new GoogleMapsPlotCoastal(map).Bearing(0, 0, 0, "B", 1);
        Polyline older = new com.SeltaFen.GoogleMapsPlotCoastal(map).Bearing(0, 0, 0, "B", 1);
        // 30 miles are 30' of latitude, so the far end lies 0.5º south.
        assertAt(-0.5, 0, current.getPoints().get(1));
        assertAt(-0.5, 0, older.getPoints().get(1));

        // Radii are in metres: 2 miles × 1852 = 3704.
        assertEquals(3704, new GoogleMapsPlotCoastal(map).Range(0, 0, 2, "R", 1).getRadius(), 1e-9);
        assertEquals(3704, new com.SeltaFen.GoogleMapsPlotCoastal(map).Range(0, 0, 2, "R", 1).getRadius(), 1e-9);

        // marks 2 miles apart east-west, seen at 30º: circles of 2 miles centred at 150 and 030
        map.clear();
        Circle c = new GoogleMapsPlotCoastal(map).HorizontalAngle(0, 0, 0, 2 / 60.0, 30, "HA", 1);
        Circle d = new com.SeltaFen.GoogleMapsPlotCoastal(map).HorizontalAngle(0, 0, 0, 2 / 60.0, 30, "HA", 1);
        // Each call adds two circles, so the two calls leave four. With half the baseline 1 mile
        // and an angle of 30º, the radius is 1 / sin 30 = 2 miles and each centre lies √(4 - 1) =
        // √3 miles off the baseline.
        assertEquals(4, map.circles.size());
        assertEquals(3704, c.getRadius(), 1e-6);
        assertAt(-Math.sqrt(3) / 60, 1 / 60.0, c.getCenter());
        assertAt(-Math.sqrt(3) / 60, 1 / 60.0, d.getCenter());
        assertAt(Math.sqrt(3) / 60, 1 / 60.0, map.circles.get(1).getCenter());
    }

    @Test
    public void marcqStHilaireLineOfPositionBothGenerations() {
        // An intercept of 0.1º is 6 miles toward Z = 0, reaching 40.1; each 10-mile half of the
        // line spans 10/60/cos(40.1) of longitude. Each plotter adds two polylines, intercept then
        // line, and two markers, AP then body, so its items sit at i and i + 1.
        new GoogleMapsPlotLoP(map).plotMarcqStHilaireLoP(40, 0, 0.1, 0, "Sun", 1);
        new com.SeltaFen.GoogleMapsPlotLoP(map).plotMarcqStHilaireLoP(40, 0, 0.1, 0, "Sun", 1);
        for (int i = 0; i < 4; i += 2) {
            // intercept 6 miles toward 000, then 10 miles each way along 270 and 090
            assertAt(40.1, 0, map.polylines.get(i).getPoints().get(1));
            double dL = 10 / 60.0 / Math.cos(Math.toRadians(40.1));
            assertAt(40.1, -dL, map.polylines.get(i + 1).getPoints().get(0));
            assertAt(40.1, dL, map.polylines.get(i + 1).getPoints().get(1));
            assertEquals("AP", map.markers.get(i).getTitle());
            assertEquals("Sun", map.markers.get(i + 1).getTitle());
            assertEquals("p = " + String.format("%.2f", 6.0) + "'  Z = " + String.format("%.1f", 0.0) + " º",
                    map.markers.get(i + 1).getSnippet());
        }
    }

    @Test
    public void circleOfPositionIsCentredOnTheBodysGeographicPosition() {
        // GHA 300 places the centre at longitude 360 - 300 = 60 east and GHA 100 at -100; the
        // radius is the zenith distance (90 - 40) × 60 miles × 1852 m.
        Circle east = new GoogleMapsPlotCoP(map).plotCoP(300, 20, 40, "Star", 1);
        assertAt(20, 60, east.getCenter());
        assertEquals(60 * 1852 * 50, east.getRadius(), 1e-6);
        assertAt(-20, -100, new GoogleMapsPlotCoP(map).plotCoP(100, -20, 40, "Star", 1).getCenter());
        assertEquals("Star", map.markers.get(1).getTitle());
    }
}
