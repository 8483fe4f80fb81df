/*
 * Checks the altitude corrections in Altura and their inverse Hc2Hs, sight reduction in CelNav,
 * time conversions in both Solar_time classes, the UTC clock reader and the lunar-distance
 * clearing formulas. These tests run without Robolectric; each expected value is either worked by
 * hand or rebuilt from the other Altura corrections.
 */
package ZendeLor.Navigation;

import static org.junit.Assert.assertEquals;

import ZendeLor.Time.currentUTC;

import com.Zenvinex.LunarDistance;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SightTest {
    @Test
    public void altitudeCorrections() {
        // Dip follows 1.76' times the square root of the eye height: √9 = 3 gives 5.28', which is
        // 0.088º.
        assertEquals(0.088, Altura.DepresionDelHorizonte(9), 1e-12);
        assertEquals(0.5743, Altura.Refraccion(0, 10, 1010), 1e-12);
        assertEquals(0.0162, Altura.Refraccion(45, 10, 1010), 1e-12);
        // Refraction scales with pressure and inversely with absolute temperature: 1030/1010, and
        // (273 + 10) / (273 - 10) = 283/263.
        assertEquals(0.0162 * 1030 / 1010 * 283 / 263, Altura.Refraccion(45, -10, 1030), 1e-12);
        // The sign of the limb argument sets the sign of the semidiameter: +1 adds it, -1
        // subtracts it.
        assertEquals(0.25, Altura.Semidiameter(0.25, 1), 0);
        assertEquals(-0.25, Altura.Semidiameter(0.25, -1), 0);
        assertEquals(10.5, Altura.AlturaObservadaSextante(10, 30), 1e-12);
        // sea horizon: index error, dip, refraction, parallax and lower limb
        double HP = 0.9, SD = 0.25;
        // The apparent altitude is 30º plus the 2' index correction, minus 0.088 of dip, about
        // 29.9453º; refraction, parallax with oblateness, SD and augmentation are then applied to
        // it.
        double ha = 30 + 2 / 60.0 - 0.088;
        double expected = ha - Altura.Refraccion(ha, 10, 1010)
                + Altura.Paralaje(ha, HP, Altura.OblatenessOfTheEarth(ha, HP, 40, 90)) + SD + Altura.Augmentation(SD, ha, HP);
        assertEquals(expected, Altura.AlturaVerdadera(30, 2, 9, 10, 1010, HP, SD, 1, 1, 0, 40, 90), 1e-12);
    }

    @Test
    public void hc2HsInvertsTheCorrectionsForEveryReference() {
        // For every reference and for limbs -1, 0 and 1, Hc2Hs followed by AlturaVerdadera must
        // return 35º within 1e-7, so any new ObsReference needs both directions.
        for (Altura.ObsReference ref : Altura.ObsReference.values()) {
            for (int limb = -1; limb <= 1; limb++) {
                double hs = Altura.Hc2Hs(35, "", 40, 0.25, 0.9, 10, 1010, 2, 9, limb, ref.ordinal(), 120);
                assertEquals(ref.name(), 35, Altura.AlturaVerdadera(hs, 2, 9, 10, 1010, 0.9, 0.25, 1, limb,
                        ref.ordinal(), 40, 120), 1e-7);
            }
        }
        // the artificial horizon doubles, the zenith distance is the complement
        double sea = Altura.Hc2Hs(35, "", 40, 0, 0, 10, 1010, 0, 0, 0, Altura.ObsReference.BubbleHorizon.ordinal(), 0);
        assertEquals(2 * sea, Altura.Hc2Hs(35, "", 40, 0, 0, 10, 1010, 0, 0, 0, Altura.ObsReference.ArtificialHorizon.ordinal(), 0), 1e-9);
        assertEquals(90 - sea, Altura.Hc2Hs(35, "", 40, 0, 0, 10, 1010, 0, 0, 0, Altura.ObsReference.Vertical_ZenithDistance.ordinal(), 0), 1e-9);
    }

    @Test
    public void sightReduction() {
        // LHA is GHA plus east longitude wrapped to [0, 360): 10 - 30 = -20 gives 340, and 340 +
        // 30 = 370 gives 10.
        assertEquals(340, CelNav.LHA(-30, 10), 1e-12);
        assertEquals(10, CelNav.LHA(30, 340), 1e-12);
        assertEquals(90, CelNav.Hc(0, 0, 0), 1e-12);
        double hc = CelNav.Hc(40, 20, 30);
        // asin(sin 40 sin 20 + cos 40 cos 20 cos 30) = 57.48508º.
        assertEquals(57.48508, hc, 1e-5);
        // west of the meridian (LHA 30) the azimuth is 360 - Z
        assertEquals(240.9388, CelNav.Azimut(40, 20, hc, 30), 1e-4);
        assertEquals(119.0612, CelNav.Azimut(40, 20, hc, 330), 1e-4);
        assertEquals(0.2, CelNav.AdjustObservedAltitudeForMotionOfObserver(10, 40, 40, 12, 11), 1e-12);
    }

    @Test
    public void solarTimeBothGenerations() {
        Solar_time current = new Solar_time();
        com.Zenvinex.Solar_time older = new com.Zenvinex.Solar_time();
        // GAT is GHA / 15 + 12: 90/15 + 12 = 18; LAT adds longitude / 15, so 12 + 30/15 = 14; LMT
        // subtracts the minutes, 14 - 6/60 = 13.9.
        assertEquals(18, current.GAT(90), 1e-12);
        assertEquals(18, older.GAT(90), 1e-12);
        assertEquals(14, current.LAT(12, 30), 1e-12);
        assertEquals(14, older.LAT(12, 30), 1e-12);
        assertEquals(13.9, current.LMT(14, 6), 1e-12);
        assertEquals(13.9, older.LMT(14, 6), 1e-12);
        assertEquals(-0.1, current.EquatioOfTime(12.1, 0), 1e-12);
        assertEquals(-0.1, older.EquatioOfTime(12.1, 0), 1e-12);
        // apparent time 00:06 and UT1 23:57 lie on either side of midnight
        assertEquals(0.15, current.EquatioOfTime(23.95, 181.5), 1e-9);
        assertEquals(0.15, older.EquatioOfTime(23.95, 181.5), 1e-9);
        // Time differences wrap to ±12 h at 15º per hour: 1 - 23 = -22 h becomes 2 h, which is
        // 30º, and 23 - 1 gives -30º.
        assertEquals(30, current.LongitudeByTime(1, 23), 1e-12);
        assertEquals(-30, older.LongitudeByTime(23, 1), 1e-12);
        // Transit at 12 - 30/15 = 10 h UT, and the meridian-passage longitude inverts it back to
        // 30.
        assertEquals(10, current.t_Transit_SUN(30, 0), 1e-12);
        assertEquals(30, older.Lon_MeridianPassage_SUN(10, 0), 1e-12);
        assertEquals(30, current.Lon_MeridianPassage_SUN(10, 0), 1e-12);
        // at the equator at the equinox the Sun rises at 6 h local: at 6 UT on the meridian 0
        assertEquals(0, current.L_SunPhenomena(6, 0, 0, 0, Solar_time.Phenomena.Rise), 1e-12);
        // Sunset at 18 h local seen at 12 h UT is 6 h ahead, 6 × 15 = 90º east.
        assertEquals(90, older.L_SunPhenomena(12, 0, 0, 0, com.Zenvinex.Solar_time.Phenomena.Set), 1e-12);
        // civil twilight ends with the Sun 6º down, 24 minutes after sunset: at 18 UT on 6º E
        assertEquals(6, current.L_SunPhenomena(18, 0, 0, 0, Solar_time.Phenomena.civilTwilight), 1e-9);
        assertEquals(6, older.L_SunPhenomena(18, 0, 0, 0, com.Zenvinex.Solar_time.Phenomena.civilTwilight), 1e-9);
    }

    @Test
    public void currentUtcDateAndTime() {
        // The wall clock is formatted in UTC before and after building currentUTC, so the reading
        // must equal one of the two strings even if a second ticks over between them.
        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        String before = date.format(new Date());
        currentUTC now = new currentUTC();
        String after = date.format(new Date());
        String read = now.getDate() + " " + now.getUTCstring();
        assertEquals(true, read.equals(before) || read.equals(after));
        assertEquals(now.getHour() + now.getMinute() / 60 + now.getSecond() / 3600, now.getUTC(), 1e-12);
    }

    @Test
    public void lunarDistances() {
        assertEquals(90, LunarDistance.GeocentricLunarDistanceOfstar(0, 0, 0, 90), 1e-12);
        assertEquals(28.2121, LunarDistance.GeocentricLunarDistanceOfstar(10, 350, -10, 10), 1e-4);
        // no corrections: the observed distance is the apparent one
        assertEquals(50, LunarDistance.ObservedLunarDistanceOfstar(30, 30, 40, 40, 50), 1e-9);
        assertEquals(50, LunarDistance.YoungFormula(30, 30, 40, 40, 50), 1e-9);
        // both clearings solve the same triangle
        assertEquals(LunarDistance.ObservedLunarDistanceOfstar(30, 30.8, 40, 39.98, 50),
                LunarDistance.YoungFormula(30, 30.8, 40, 39.98, 50), 1e-9);
    }
}
