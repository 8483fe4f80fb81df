package ZendeLor.Navigation;

import ZendeLor.Mathematics.Sexagesimal;

public class Solar_time extends Sexagesimal {
    public enum Phenomena {
        Rise (-1), UpTransit(0), Set(1), civilTwilight(2), nauticalTwilight(3), astronomicalTwilight(4);
        private int value;
        Phenomena(int value) {
            this.value = value;
        }
    };

    /**
     * GAT is 12 h plus the Sun's GHA in hours, so a GHA of 0 gives 12.
     */
    public double GAT(double Hgr){
       return time_0_24(Hgr/15.0 + 12.0);
        }

    public double LAT(double Lt, double L){
        return time_0_24(Lt + L / 15.0);
        }

    public double LMT(double Lt, double lp){
        return time_0_24(Lt - lp / 60.0);
    }

    /**
     * Wrapped into [-12, 12] hours, so times either side of midnight give a few minutes.
     */
    public double EquatioOfTime(double t, double Hgr){
        return ang_180((GAT(Hgr) - t) * 15.0) / 15.0;
    }

    /**
     * The sign of the enum value applies to the hour angle: Rise -1, UpTransit 0, Set and the
     * evening twilights +1. A twilight's value sets the Sun's depression: 6, 12 or 18 degrees. When
     * the Sun never reaches that altitude, ACOS returns NaN.
     */
    public double L_SunPhenomena(double t, double Lat, double Dec, double EoT,
                                   Phenomena phenom) {
        double L;
        double h = phenom.value > 1 ? -6.0 * (phenom.value - 1) : 0.0;
        L = Math.signum(phenom.value) * ACOS((SIN(h) - SIN(Lat) * SIN(Dec)) / (COS(Lat) * COS(Dec))) +
                (12.0 - t - EoT) * 15.0;
        return L;
    }

    public double Lon_MeridianPassage_SUN(double t, double EqT){
        return(12 - t - EqT) * 15.0;
    }

    /**
     * A 15° step per hour of difference, shifted once into [-180, 180].
     */
    public double LongitudeByTime(double Loc_t, double Gr_t) {
        double L = (Loc_t - Gr_t) * 15.0;
        return L > 180 ? L - 360 : (L < -180 ? L + 360 : L);
    }

    public  double t_Transit_SUN(double L, double EqT){
        return(12.0 - EqT - L / 15.0)  ;
    }
}
