/*
 * Spherical-triangle formulas for sight reduction, all in degrees. They give LHA from GHA and
 * longitude, the computed altitude Hc, and the true azimuth from that altitude. A separate scaling
 * adjusts an altitude for the observer's motion between sights.
 */
package ZendeLor.Navigation;

import ZendeLor.Mathematics.Sexagesimal;

public class CelNav extends Sexagesimal {

            public static double LHA(double longitude, double GHA_arco) {
                // Longitude is added, so east is positive: GHA 350 with longitude 20 wraps to 10.
                return ang_0_360(GHA_arco + longitude);
            }

        public static double Hc(double latitude, double decl, double LHA) {
                double result = ASIN(SIN(latitude) * SIN(decl) + COS(latitude)*COS(decl)*COS(LHA));
                return result;
        }

    public static double Azimut(double latitude, double decl, double hc, double LHA) {
            double cos_az = (SIN(decl) - SIN(latitude)*SIN(hc))/(COS(latitude)*COS(hc));
        // keep the cosine within [-1, 1] against rounding
        cos_az = (cos_az > 1.0 ? 1.0 : (cos_az < -1.0 ? -1.0 : cos_az));
        double azimut = ACOS(cos_az);
        // ACOS gives 0 to 180 measured from north. For LHA up to 180 it is mirrored as 360 minus
        // that, so 60 becomes 300.
        azimut = (LHA <= 180.0 ? (360.0 - azimut) : azimut);
        return azimut;
    }

    public static double AdjustObservedAltitudeForMotionOfObserver(double altitude_i, double latitude,
                                             double Cu, double Vh_nq, double altitude_f) {
            double altitude_f_prime = 0.0;
            altitude_f_prime = Vh_nq / 60 * (altitude_f - altitude_i) * COS(latitude - Cu);
            return altitude_f_prime;
        }
}
