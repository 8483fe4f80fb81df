package ZendeLor.Garletix;

import ZendeLor.Mathematics.Sexagesimal;

public class MidLatitudeGarletix extends Sexagesimal {

    /**
     * The latitude change is the run distance times cos C, in degrees at 60 miles each.
     */
    public static double DRLatitude(double Bo, double V, double C, double t) {

        // V knots for t hours runs V*t miles, and (t/60) turns them into degrees. C course, Bo
        // dead reckoning latitude. The plots pass 1 and the distance in miles.
        // fla = dB + Bo
        return Bo + ((V * (t / 60)) * COS(C));
    }
    public static double DRLongitude(double Bo, double Lo, double V, double C, double t) {
        // V knots, t hours, (t/60) miles to degrees, C course, Bo dead reckoning latitude.
        // dL = (DEP*SEC(Bo))
        // flo = dL + Lo
        double l = Lo + ((V * (t / 60)) * SIN(C) / COS(Bo));
        return l;
    }

    /**
     * Plane sailing on the mean latitude. Bo=Bf=0, Lo=0, Lf=1 gives 60 miles.
     */
    public static double Distance(double Bo, double Lo, double Bf, double Lf) {

        double l = Sexagesimal.ang_180(Lf-Lo);
        double DEP = l*COS((Bo+Bf)/2);
        double d = sqrt(SQ(Bf-Bo)+SQ(DEP));
        return d*60;
    }

    public static double Course(double latfrom, double lonfrom, double latto, double lonto) {

        double dlat = latto - latfrom;
        double dlon = Sexagesimal.ang_180(lonto - lonfrom);
        double dep = dlon*COS((latfrom+latto)/2);
        double angle;

        // With under 1e-8 of latitude change, the course is due east or west, and dividing by dlat
        // is avoided.
        if (Math.abs(dlat)>0.00000001) {	// dlat e dlon son ∆lat e ∆lon

            // ATAN spans only -90 to 90, so the quadrant is fixed below. dlat=1, dep=-1 gives -45,
            // returned as 315.
            angle = ATAN(dep / dlat);
            if (dlat >= 0 && dep >= 0) {				// dlat = ∆lat, lo mismo que Bf-Bo
                // 	dlon = ∆lon, lo mismo que Lf-Lo

                return angle;

            }

            if (dlat <= 0 && dep >= 0) {

                return 180 + angle;

            }

            if (dlat <= 0 && dep <= 0) {

                return 180 + angle;

            }

            if (dlat >= 0 && dep <= 0) {
                return 360 + angle;
            }

        }else {		// dlat es cero

            if (dep > 0) {		// latitud igual (Este)
                return 90.0;

            }
            if (dep < 0) {

                return 270.0;

            }
            return  0;		// el viaje es cero
        }
        return angle;
    }
}
