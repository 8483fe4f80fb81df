/*
 * Checks the text GPX builds: a route from way points, a rhumb-line leg with its end point marked,
 * and a label followed by a one-point track. Each GPX object appends elements in call order, and
 * GetTrackGPX returns everything gathered so far.
 */
package ZendeLor.GPX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class GPXTest {
    /**
     * Builds a WayPoint with only latitude B and longitude L set, leaving its other fields at
     * their defaults.
     */
    private static WayPoint wp(double B, double L) {
        WayPoint w = new WayPoint();
        w.B = B;
        w.L = L;
        return w;
    }

    @Test
    public void routeFromWayPointsReachesTheDocument() {
        GPX gpx = new GPX();
        gpx.gpxRoute("A&B <GC>", List.of(wp(40, -3.5), wp(41.25, 2)));
        String s = gpx.GetTrackGPX();
        assertTrue(s.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<gpx version=\"1.1\""));
        // The route name is XML-escaped: & becomes &amp; while < and > become &lt; and &gt;.
        assertTrue(s.contains("   <rte>\n        <name>A&amp;B &lt;GC&gt;</name>\n"));
        assertTrue(s.contains("        <rtept lat=\"40.000000000\" lon=\"-3.500000000\">\n        <name></name>\n"));
        assertTrue(s.contains("        <rtept lat=\"41.250000000\" lon=\"2.000000000\">\n"));
        assertTrue(s.endsWith("        </rtept>\n    </rte>\n </gpx>\n"));
    }

    @Test
    public void rhumbLineWayPointsLabelsAndTracks() {
        GPX gpx = new GPX();
        gpx.gpxRhumbLine(40, -3, 41, 2, "Leg");
        String s = gpx.GetTrackGPX();
        assertTrue(s.contains("<name>Leg RL.gpxLeg - P1P2</name>"));
        // Splitting on "<rtept " gives one more piece than there are matches, so the leg holds
        // exactly two route points.
        assertEquals(2, s.split("<rtept ").length - 1);
        assertTrue(s.contains("    <wpt lat=\"41.000000000\" lon=\"2.000000000\">\n        <name>P2</name>\n        <sym>circle</sym>"));
        assertTrue(s.endsWith(" </gpx>\n"));

        GPX more = new GPX();
        more.LabelGPX(1, 2, "L");
        more.StartTrackGPX("T");
        more.TrackGPX("2024-03-20", 13.5, 40.5, -3.25, 12.0, "");
        more.EndTrackGPX();
        // The expected text has no XML header and no closing gpx tag, just the appended elements;
        // 13.5 hours is written as 13:30:00Z.
        assertEquals("    <wpt lat=\"1.000000000\" lon=\"2.000000000\">\n        <name>L</name>\n        <sym>empty</sym>\n"
                + "        <type>WPT</type>\n    </wpt>\n   <trk>\n        <name>T</name>\n        <trkseg>\n"
                + "        <trkpt lat=\"40.5\" lon=\"-3.25\">\n          <ele>12.0</ele>\n"
                + "          <time>2024-03-20T13:30:00Z</time>\n        </trkpt>\n    </trkseg>\n  </trk>\n", more.GetTrackGPX());
    }
}
