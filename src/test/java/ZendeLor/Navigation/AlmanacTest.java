/*
 * Checks sight reduction, latitude by altitude, rise, transit and set times, almanac ephemerides
 * and the visible-sky list against published almanac values for one test day at 12:00 UT. The
 * tests call ZendeLor_2 directly and also through the Navigation and com.Zenvinex classes.
 * Tolerances follow table rounding, for example one minute of time for phenomena.
 */
package ZendeLor.Navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Zenvinex.NauticalAlmanac;
import com.Zenvinex.VisibleSky;
import com.Zenvinex.ZendeLor_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Everything that reaches the native astrolib runs here, in Robolectric's class loader (a native
 * library binds to one class loader). Sun at 2024-03-20 12:00 UT, from the almanac: declination
 * N 0º 08.8', GHA 358º 10.4', SD 16.1'.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTest {
    /**
     * The class comment's Sun values in decimal degrees: 8.8' / 60 = 0.1466 and 358 + 10.4 / 60 =
     * 358.1733.
     */
    static final double SUN_DEC = 0.1466, SUN_GHA = 358.1733;

    @Test
    public void hc2HsFromDateAndTimeReducesTheSunAndInvertsTheCorrections() {
        // Uses 10 and 1010, the temperature and pressure of the refraction tests, with the sea
        // horizon at latitude 40; getHc and getZn are read right after this call because they
        // report its results.
        double Hs = Altura.Hc2Hs(2024, 3, 20, 12, 0, 0, "", 0, 0.0, 0.0, 10, 1010, 1,
                Altura.ObsReference.SeaHorizon.ordinal(), 40, 0);
        assertEquals(CelNav.Hc(40, SUN_DEC, SUN_GHA), Altura.getHc(), 1e-3);
        assertEquals(177.15, Altura.getZn(), 0.01);
        // lower limb: Hs = Hc - SD + refraction - parallax
        assertEquals(50.1113 - 16.06 / 60 + 0.0162 / Math.tan(Math.toRadians(50)) - 0.0016, Hs, 2e-3);
        // Feeding Hs back with HP 0.147' and SD 16.06' has to return Hc within 2e-4º, so the
        // forward and inverse corrections must stay inverse to each other.
        assertEquals(Altura.getHc(), Altura.AlturaVerdadera(Hs, 0, 0, 10, 1010, 0.147 / 60, 16.06 / 60, 0, 1,
                Altura.ObsReference.SeaHorizon.ordinal(), 40, Altura.getZn()), 2e-4);
    }

    @Test
    public void latitudeByAltitudeAndTimeBothGenerations() {
        // lat 40, dec 20, LHA 30: Ho 57.485; lat 20, dec 60: fi1 + fi2 passes 90, so fi2 - fi1
        double[][] cases = {{40, 20, 57.48508}, {20, 60, 44.676006}};
        // The two Latitude classes take LHA in different argument positions: 30 goes second for
        // the Navigation class and fourth for the com.Zenvinex class.
        for (double[] c : cases) {
            assertEquals(c[0], new Latitude().LatitudeByAltitudeAndTime(0, 30, c[1], 0, c[2]), 1e-4);
            assertEquals(c[0], new com.Zenvinex.Latitude().LatitudeByAltitudeAndTime(0, 0, c[1], 30, c[2]), 1e-4);
        }
        Latitude latitude = new Latitude();
        // LHA 330 is the mirror of 30 on the other side of the meridian; only the trace text in
        // output is checked here.
        latitude.LatitudeByAltitudeAndTime(0, 330, 20, 0, 57.48508);
        assertTrue(latitude.output.startsWith("fi1 = "));
    }

    @Test
    public void sunRiseTransitAndSetAtLondonMatchTheTables() {
        // 2024-03-20, 51º 30.4'N 0º 07.7'W: rise 06:02, transit 12:08, set 18:14 UT
        Phenomena_time current = new Phenomena_time();
        com.Zenvinex.Phenomena_time older = new com.Zenvinex.Phenomena_time();
        double B = 51.5074, L = -0.1278;
        // Table times in hours, e.g. 6 + 2/60 for 06:02; the allowed error of 1/60 h is one
        // minute.
        double[] times = {6 + 2 / 60.0, 12 + 8 / 60.0, 18 + 14 / 60.0};
        Phenomena_time.Phenomena[] events = {Phenomena_time.Phenomena.Rise, Phenomena_time.Phenomena.UpTransit, Phenomena_time.Phenomena.Set};
        for (int i = 0; i < 3; i++) {
            assertEquals(times[i], current.t_PhenomenaCD(0, 2024, 3, 20, B, L, events[i]), 1 / 60.0);
            // The com.Zenvinex Phenomena_time takes the day before the year and has its own
            // Phenomena enum, matched here by constant name, so both enums must keep the same
            // names.
            assertEquals(times[i], older.t_PhenomenaCD(0, 20, 3, 2024, B, L,
                    com.Zenvinex.Phenomena_time.Phenomena.valueOf(events[i].name())), 1 / 60.0);
        }
        // civil twilight: the Sun's centre 6º below the horizon
        double dusk = current.t_PhenomenaCD(0, 2024, 3, 20, B, L, Phenomena_time.Phenomena.civilEveningTwilight);
        assertEquals(-6, sunAltitude(B, L, dusk), 0.02);
    }

    /**
     * Recomputes the Sun's altitude at time t from AlmanacDataMeeus, with selector 2 used as
     * declination and 3 as GHA, so the dusk time can be checked against -6º.
     */
    private static double sunAltitude(double B, double L, double t) {
        ZendeLor_2 lib = new ZendeLor_2();
        double dec = lib.AlmanacDataMeeus(0, 2024, 3, 20, t, 0, 0, 2);
        return CelNav.Hc(B, dec, CelNav.LHA(L, lib.AlmanacDataMeeus(0, 2024, 3, 20, t, 0, 0, 3)));
    }

    @Test
    public void moonRiseIsWhereTheMoonReachesItsRisingAltitude() {
        // At the rise time the Moon's altitude should be near 0.0939º, and an LHA above 180 puts
        // it east of the meridian, rising rather than setting.
        double t = new Phenomena_time().t_PhenomenaCD(1, 2024, 3, 20, 40, 0, Phenomena_time.Phenomena.Rise);
        ZendeLor_2 lib = new ZendeLor_2();
        double lha = lib.LHA(0, lib.AlmanacDataMeeus(1, 2024, 3, 20, t, 0, 0, 3));
        assertEquals(0.0939, lib.Hc(40, lib.AlmanacDataMeeus(1, 2024, 3, 20, t, 0, 0, 2), lha), 0.01);
        assertTrue(lha > 180);
    }

    @Test
    public void sunThatNeverRisesOrNeverSetsGives25Or26() {
        // At 80ºN the Sun stays below the horizon all day in December, giving 25, and above it all
        // day in June, giving 26.
        assertEquals(25, new Phenomena_time().t_PhenomenaCD(0, 2024, 12, 21, 80, 0, Phenomena_time.Phenomena.Rise), 0);
        assertEquals(26, new Phenomena_time().t_PhenomenaCD(0, 2024, 6, 21, 80, 0, Phenomena_time.Phenomena.Set), 0);
        assertEquals(25, new com.Zenvinex.Phenomena_time().t_PhenomenaCD(0, 21, 12, 2024, 80, 0, com.Zenvinex.Phenomena_time.Phenomena.Rise), 0);
        assertEquals(26, new com.Zenvinex.Phenomena_time().t_PhenomenaCD(0, 21, 6, 2024, 80, 0, com.Zenvinex.Phenomena_time.Phenomena.Set), 0);
    }

    @Test
    public void nauticalAlmanacEphemeridesAndDistances() {
        NauticalAlmanac almanac = new NauticalAlmanac();
        // Ephemerides returns the GHA and writes a one-line summary to output, with GHA and
        // declination rounded to tenths of a minute.
        assertEquals(SUN_GHA, almanac.Ephemerides("Sun", 12, 0, 0, 20, 3, 2024), 0.01);
        assertEquals("Sun  GHA = 358º 10.4'  Dec = 00º 08.8'  SD = 16.1'  HP = 0.1'\n", almanac.output);
        almanac.Ephemerides("Moon", 12, 0, 0, 20, 3, 2024);
        assertTrue(almanac.output.endsWith("SD = 14.9'  HP = 54.5'\n"));
        // Moon: dec 22.882, GHA 226.433
        assertEquals(127.76, almanac.LunarDistance("Sun", 12, 0, 0, 20, 3, 2024), 0.01);
        // The Sun–Moon lunar distance and the general body-to-body distance must agree at 127.76º.
        assertEquals(127.76, almanac.StarStarDistance("Sun", "Moon", 12, 0, 0, 20, 3, 2024), 0.01);
    }

    @Test
    public void visibleSkyListsBodiesAboveTheHorizon() {
        // name has one slot per body in anData.planetsStr order; visible bodies are packed first
        // and the rest left null, and H and Z hold altitude and azimuth by slot, so Z[3] is
        // Jupiter's azimuth.
        VisibleSky sky = new VisibleSky(12, 0, 0, 20, 3, 2024, 0, 0);
        // the Moon, at GHA 226, is below the horizon
        assertEquals(5, sky.nVisibleBodies);
        assertArrayEquals(new String[]{"Sun", "Venus", "Mars", "Jupiter", "Saturn", null}, sky.name);
        assertEquals(88.168, sky.H[0], 0.01);
        assertEquals(85.43, sky.Z[0], 0.05);
        assertEquals(68.31, sky.Z[3], 0.05);
        assertTrue(sky.output.startsWith("20/03/2024 12:00:00 UT1 at B,L = 000.00, 000.00\n   Zn            Hc     Body\n085   88º 10."));
    }
}
