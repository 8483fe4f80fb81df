/*
 * Checks the static conversion helpers: sexagesimal arithmetic and angle wrapping in both the
 * ZendeLor.Mathematics and com.Zenvinex Sexagesimal classes, 3-vector operations, and outformat's
 * text formatting of angles, times and dates plus its parsing of "hh:mm:ss" and "dd/mm/yyyy"
 * strings. Every call is static and stateless, so the tests need no set-up and no particular
 * order.
 */
package ZendeLor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ZendeLor.Mathematics.Sexagesimal;
import ZendeLor.Mathematics.Vector;

import org.junit.Test;

public class FormatTest {
    @Test
    public void sexagesimalBothGenerations() {
        // 12º 30' 36" is 12 + 30/60 + 36/3600 = 12.51; in the com.Zenvinex DMS2D call every part
        // carries the sign, so -10 and -30' give -10.5.
        assertEquals(12.51, Sexagesimal.Gd(12, 30, 36), 1e-12);
        assertEquals(-10.5, com.Zenvinex.Sexagesimal.DMS2D(-10, -30, 0), 1e-12);
        assertEquals(1.5, Sexagesimal.HMS2H(1, 30, 0), 1e-12);
        assertEquals(0.5, Sexagesimal.SIN(30), 1e-12);
        assertEquals(45, com.Zenvinex.Sexagesimal.ATAN2(1, 1), 1e-12);
        assertEquals(135, Sexagesimal.ATAN2(1, -1), 1e-12);
        assertEquals(60, com.Zenvinex.Sexagesimal.ACOS(0.5), 1e-12);
        // Each row holds an input, its value in [0, 360) and its value in [-180, 180); for example
        // 190 stays 190 but becomes -170, and 750 loses two turns to 30.
        double[][] wraps = {{-30, 330, -30}, {750, 30, 30}, {190, 190, -170}, {-200, 160, 160}};
        for (double[] w : wraps) {
            assertEquals(w[1], Sexagesimal.ang_0_360(w[0]), 1e-12);
            assertEquals(w[1], com.Zenvinex.Sexagesimal.ang_0_360(w[0]), 1e-12);
            // Only inputs under 540 in magnitude are checked against ang_180, which leaves out the
            // 750 row.
            if (Math.abs(w[0]) < 540) {
                assertEquals(w[2], Sexagesimal.ang_180(w[0]), 1e-12);
                assertEquals(w[2], com.Zenvinex.Sexagesimal.ang_180(w[0]), 1e-12);
            }
        }
        // Hours wrap into [0, 24): -3 becomes 21 and 30 becomes 6.
        assertEquals(21, Sexagesimal.time_0_24(-3), 0);
        assertEquals(6, com.Zenvinex.Sexagesimal.time_0_24(30), 0);
    }

    @Test
    public void vectors() {
        double[] x = {1, 0, 0}, y = {0, 1, 0};
        assertArrayEquals(new double[]{0, 0, 1}, Vector.Cross(x, y), 0);
        assertEquals(0, Vector.Dot(x, y), 0);
        assertArrayEquals(new double[]{0.6, 0.8, 0}, Vector.Unit(new double[]{3, 4, 0}), 1e-12);
        assertEquals(5, Vector.Mod(Vector.Add(new double[]{3, 0, 0}, new double[]{0, 4, 0})), 1e-12);
        assertArrayEquals(new double[]{2, 0, -2}, Vector.aVector(2, new double[]{1, 0, -1}), 0);
    }

    @Test
    public void anglesAndTimesToText() {
        assertEquals("01:30:00", outformat.H2HMSstr(1.5));
        // One leading minus covers the whole field: -2.25 h is 2 h 15 min, printed as -02:15:00.
        assertEquals("-02:15:00", outformat.H2HMSstr(-2.25));
        assertEquals("12º 30' 00\"", outformat.D2DMSstr(12.5));
        assertEquals("-45º 15.0'", outformat.D2DMMstr(-45.25));
        // The hemisphere forms drop the sign for a letter and pad longitude to three degree
        // digits; zero latitude is printed as N.
        assertEquals("33º 30.0' S", outformat.D2Bstr(-33.5));
        assertEquals("070º 15.0' W", outformat.D2Lstr(-70.25));
        assertEquals("00º 00.0' N", outformat.D2Bstr(0));
        // getDegrees and getMinutes return magnitudes, so -12.75 gives 12 and 45; 0.125 is 7.5
        // minutes, whose seconds part is 30.
        assertEquals(12, outformat.getDegrees(-12.75), 0);
        assertEquals(45, outformat.getMinutes(-12.75), 1e-9);
        assertEquals(36, outformat.getSeconds(12.51), 1e-6);
        assertEquals(30, outformat.getSeconds2(0.125));
        assertEquals(30, outformat.getSeconds3(0.125));
        assertEquals("05/03/2024", outformat.DateStr(5, 3, 2024));
    }

    @Test
    public void timesAndDatesFromText() {
        // 06:30:36 parses to 6 + 30/60 + 36/3600 = 6.51 hours.
        assertEquals(6.51, outformat.str2Time("06:30:36"), 1e-12);
        assertEquals(6, outformat.getH("06:30:36"), 0);
        assertEquals(30, outformat.getMin("06:30:36"), 0);
        assertEquals(36, outformat.getS("06:30:36"), 0);
        assertEquals(12.5, outformat.getTime("12:30:00"), 1e-12);
        assertEquals(12.5, outformat.getTime2("12:30:00"), 1e-12);
        assertEquals(8.25, outformat.getTime("08:15:00"), 1e-12);
        assertEquals(20, outformat.getDay("20/03/2024"), 0);
        assertEquals(3, outformat.getMonth("20/03/2024"), 0);
        assertEquals(2024, outformat.getYear("20/03/2024"), 0);
        // a missing separator gives -1 (first) or -2 (second)
        assertEquals(-1, outformat.str2Time("0630:36xx"), 0);
        assertEquals(-2, outformat.str2Time("06:30-36"), 0);
        // The field readers return the same -1 and -2 codes as str2Time, so a negative result must
        // be checked before it is used as a field.
        assertEquals(-1, outformat.getMin("06-30:36"), 0);
        assertEquals(-2, outformat.getS("06:30.36"), 0);
        assertEquals(-1, outformat.getDay("20-03/2024"), 0);
        assertEquals(-2, outformat.getYear("20/03-2024"), 0);
    }
}
