/*
 * Checks great-circle and mid-latitude sailing in the ZendeLor.Garletix classes alongside the
 * com.Garletix and com.Zenvinex classes on the same legs. The class comment's leg is the main
 * case; others cross the 180º meridian, follow a meridian or the equator, or have zero length.
 * Way-point lists are checked by count and by chosen entries, so any change in how ends or step
 * multiples are added shows up here.
 */
package ZendeLor;

import static org.junit.Assert.assertEquals;

import ZendeLor.Garletix.GreatCircleGarletix;
import ZendeLor.Garletix.MidLatitudeGarletix;
import ZendeLor.Garletix.PointLatLng;

import org.junit.Test;

import java.util.List;

/** Great circle (30N 0) to (30S 90E): 104.4775º, course 116.565, nodes 45E and 135W, vertices 39.2315. */
public class RouteTest {
    /**
     * JUnit builds new fields for each test, so each test sees its own log text.
     */
    final GreatCircleGarletix gc = new GreatCircleGarletix();
    final com.Garletix.GreatCircleGarletix older = new com.Garletix.GreatCircleGarletix();

    @Test
    public void greatCircleDistanceCourseAndAntimeridian() {
        // 104.4775º × 60 = 6268.65 miles.
        assertEquals(6268.65, gc.Distance(30, 0, -30, 90), 1e-2);
        assertEquals(6268.65, older.Distance(30, 0, -30, 90), 1e-2);
        assertEquals(116.565, gc.Course(30, 0, -30, 90), 1e-3);
        assertEquals(116.565, older.Course(30, 0, -30, 90), 1e-3);
        // westward legs are measured past 180; across 180º the short way is taken
        assertEquals(296.565, gc.Course(-30, 90, 30, 0), 1e-3);
        assertEquals(296.565, older.Course(-30, 90, 30, 0), 1e-3);
        // From 170E to 170W along the equator is 20º, 1200 miles, heading due east.
        assertEquals(1200, gc.Distance(0, 170, 0, -170), 1e-9);
        assertEquals(90, older.Course(0, 170, 0, -170), 1e-9);
    }

    @Test
    public void coincidentPointsHaveCourseMinus31() {
        // A zero-length leg returns -31 and writes to log, so callers must test for -31 before
        // using the course.
        assertEquals(-31, gc.Course(0, 20, 0, 20), 0);
        assertEquals("Error: D = 0\n", gc.log);
        assertEquals(-31, older.Course(0, 20, 0, 20), 0);
        assertEquals("Error: D = 0\n", older.log);
    }

    /**
     * The timeout stops the test if stepping longitude never reaches the leg's end.
     */
    @Test(timeout = 10000)
    public void routeWayPointsFallOnWholeStepsOfLongitude() {
        for (List<PointLatLng> wp : List.of(gc.GreatCircleRouteWayPoints(30, 0, -30, 90, 5),
                older.GreatCircleRouteWayPoints(30, 0, -30, 90, 5))) {
            // Longitudes 0, 5, …, 90 give 19 points; point 9 at 45E is the node, where latitude is
            // 0.
            assertEquals(19, wp.size());
            assertEquals(5, wp.get(1).Lng, 1e-9);
            assertEquals(27.6920, wp.get(1).Lat, 1e-4);
            assertEquals(0, wp.get(9).Lat, 1e-9);
            assertEquals(-30, wp.get(18).Lat, 0);
        }
        // westward from 12: 10 first; across 180: 175, 180, -175
        List<PointLatLng> west = gc.GreatCircleRouteWayPoints(0, 12, 10, -20, 5);
        // 12, 10, 5, 0, -5, -10, -15, -20 give 8 points; 170, 175, 180, -175, -170 give 5.
        assertEquals(8, west.size());
        assertEquals(10, west.get(1).Lng, 1e-9);
        List<PointLatLng> across = older.GreatCircleRouteWayPoints(0, 170, 10, -170, 5);
        assertEquals(5, across.size());
        assertEquals(-175, across.get(3).Lng, 1e-9);
        // a multiple at half a step ends the leg, wrapped across 180º too
        List<PointLatLng> half = gc.GreatCircleRouteWayPoints(0, 0, 10, 35, 10);
        // 30 is 5 from 35, half of the step of 10, so it is dropped, leaving 0, 10, 20, 35;
        // likewise 180 lies 1.5º short of -178.5, leaving 170, 175, -178.5.
        assertEquals(4, half.size());
        assertEquals(20, half.get(2).Lng, 1e-9);
        List<PointLatLng> wrapped = older.GreatCircleRouteWayPoints(-17.8, 170, -14.3, -178.5, 5);
        assertEquals(3, wrapped.size());
        assertEquals(175, wrapped.get(1).Lng, 1e-9);
        // a step wider than the leg gives the two ends only
        assertEquals(2, gc.GreatCircleRouteWayPoints(0, 0, 10, 4, 5).size());
    }

    @Test
    public void wholeCircleAddsPolesOrEquatorEnds() {
        assertEquals(13, gc.GreatCircleWayPoints(30, 0, -30, 90, 30).size());
        assertEquals(13, older.GreatCircleWayPoints(30, 0, -30, 90, 30).size());
        assertEquals(-39.2315, gc.GreatCircleWayPoints(30, 0, -30, 90, 45).get(7).Lat, 1e-4);
        List<PointLatLng> meridian = gc.GreatCircleWayPoints(10, 20, 50, 20, 30);
        // A meridian or equator circle gets two extra points, the poles or two added longitudes,
        // 13 + 2 = 15.
        assertEquals(15, meridian.size());
        assertEquals(90, meridian.get(0).Lat, 0);
        assertEquals(-90, older.GreatCircleWayPoints(10, 20, 50, 20, 30).get(1).Lat, 0);
        List<PointLatLng> equator = older.GreatCircleWayPoints(0, 10, 0, 50, 30);
        assertEquals(15, equator.size());
        assertEquals(180, equator.get(1).Lng, 0);
        assertEquals(15, gc.GreatCircleWayPoints(0, 10, 0, 50, 30).size());
    }

    @Test
    public void verticesNodesAndMidLongitude() {
        PointLatLng[] v = gc.Vertex(30, 0, -30, 90), n = gc.Nodes(30, 0, -30, 90);
        // The vertices lie 90º of longitude from the nodes, 45 and -135, at ±39.2315.
        assertEquals(-39.2315, v[0].Lat, 1e-4);
        assertEquals(135, v[0].Lng, 1e-9);
        assertEquals(39.2315, v[1].Lat, 1e-4);
        assertEquals(-45, v[1].Lng, 1e-9);
        assertEquals(45, n[0].Lng, 1e-9);
        assertEquals(-135, n[1].Lng, 1e-9);
        // along one parallel the vertex lies at the mid longitude
        assertEquals(39.2315, gc.LatitudeEquationOfTheMidLongitude(30, 0, 30, 90), 1e-4);
        assertEquals(45, gc.MidLongitude(0, 90), 0);
        // across 180º the leg's middle is at 180, on the leg's side of the equator
        assertEquals(30.3813, gc.LatitudeEquationOfTheMidLongitude(30, -170, 30, 170), 1e-4);
        assertEquals(180, gc.MidLongitude(170, -170), 0);
        // The southern leg crossing 180 is checked the same way, giving -34.93.
        assertEquals(-34.93, gc.LatitudeEquationOfTheMidLongitude(-33.9, 151.2, -33.0, -171.0), 1e-2);
    }

    @Test
    public void midLatitudeSailingAndDeadReckoning() {
        // Mid-latitude 0 across the equator: departure 90 × 60 = 5400, difference of latitude
        // 3600, and √(5400² + 3600²) ≈ 6490.0.
        assertEquals(6490.0, MidLatitudeGarletix.Distance(30, 0, -30, 90), 0.05);
        assertEquals(6490.0, com.Zenvinex.MidLatitudeGarletix.Distance(30, 0, -30, 90), 0.05);
        // One degree of longitude on the equator is 60 miles, also across 180.
        assertEquals(60, MidLatitudeGarletix.Distance(0, 179.5, 0, -179.5), 1e-9);
        // ten miles north; thirty miles east at 60N (the plots pass 1 and the miles)
        assertEquals(10 / 60.0, MidLatitudeGarletix.DRLatitude(0, 1, 0, 10), 1e-12);
        // 10 miles north is 10/60º; 30 miles east at 60N is 30 / cos 60 = 60', one degree.
        assertEquals(1, MidLatitudeGarletix.DRLongitude(60, 0, 1, 90, 30), 1e-12);
        assertEquals(10 / 60.0, com.Zenvinex.MidLatitudeGarletix.DRLatitude(0, 1, 0, 10), 1e-12);
        assertEquals(1, com.Zenvinex.MidLatitudeGarletix.DRLongitude(60, 0, 1, 90, 30), 1e-12);
        // every quadrant, due east and west, and no run at all
        double[][] cases = {{1, 1, 45}, {-1, 1, 135}, {-1, -1, 225}, {1, -1, 315}, {0, 1, 90}, {0, -1, 270}, {0, 0, 0}};
        for (double[] c : cases) {
            // Course(0, 0, 0, 0) gives 0, not an error value.
            assertEquals(c[2], MidLatitudeGarletix.Course(0, 0, c[0], c[1]), 1e-2);
            assertEquals(c[2], com.Zenvinex.MidLatitudeGarletix.Course(0, 0, c[0], c[1]), 1e-2);
        }
    }
}
