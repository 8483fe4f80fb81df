/*
 * Finds the time of rise, set, twilight or transit for a body on a date by iterating on its hour
 * angle. A first guess comes from the event's clock hour, shifted by longitude and, for bodies
 * other than body 0, by the GHA at 0 h. Each pass fetches declination and GHA from ZendeLor_2 at
 * the current guess and solves the hour angle at which the body reaches the event altitude. It
 * then moves the time by the remaining hour-angle difference.
 */
package ZendeLor.Navigation;

import ZendeLor.Mathematics.Sexagesimal;
import com.Zenvinex.ZendeLor_2;

public class Phenomena_time extends Sexagesimal {
public enum Phenomena {
        astronomicalMorningTwilight, nauticalMorningTwilight, civilMorningTwilight,
        Rise, UpTransit, Set,
        civilEveningTwilight, nauticalEveningTwilight, astronomicalEveningTwilight,
        LowTransit
};


    public double t_PhenomenaCD(int body, double YEAR, double MONTH, double D,
                     double Lat, double DL, Phenomena phenom){
        double h = 0.0, Lg = 0.0, Dec, SH, GH;
        double t = 0.0;
        // Starts large so the loop runs at least once.
        double dt = 1.e8;
        double sense = 0.0;
        switch(phenom){
        case astronomicalEveningTwilight:
        case civilEveningTwilight:
        case nauticalEveningTwilight:
        case Set:
        case UpTransit:
        case LowTransit:
            // Evening events and transits add the hour angle, while morning events subtract it.
            sense = 1.0;
            break;
        case astronomicalMorningTwilight:
        case civilMorningTwilight:
        case nauticalMorningTwilight:
        case Rise:
            sense = -1.0;
            break;
        }

        ZendeLor_2 navLib = new ZendeLor_2();
        // Twilights use fixed depressions of 6, 12 and 18 degrees; rise and set use a per-body
        // altitude.
        switch (phenom) {
        case astronomicalMorningTwilight:
                h = -18.0;
                break;
        case nauticalMorningTwilight:
                h = -12.0;
                break;
        case civilMorningTwilight:
                h = -6.0;
                break;
        case Rise:
        case Set:
                // body 0 is the Sun, body 1 the Moon
                h = body == 0 ? -0.833 :
                        (body == 1 ? 0.09390333333333345 : -0.567);
                break;
        case civilEveningTwilight:
                h = -6.0;
                break;
        case nauticalEveningTwilight:
                h = -12.0;
                break;
        case astronomicalEveningTwilight:
                h = -18.0;
                break;
    }

    // DL/15 turns degrees of longitude into hours: at DL 30 a Sun rise is first sought at 6 − 2 =
    // 4 h.
    if(body == 0){
        if (phenom == Phenomena.Rise)
            Lg = time_0_24(0. + 6.0 - DL / 15.0);
        else if (phenom == Phenomena.Set )
            Lg = time_0_24(0. + 18.0 - DL / 15.0);
        else if (phenom == Phenomena.UpTransit )
            Lg = time_0_24(0. + 12.0 - DL / 15.0);
        else if (phenom == Phenomena.LowTransit )
            Lg = time_0_24(0. + 24.0 - DL / 15.0);
    } else {
        navLib.AlmanacDataMeeus(body, YEAR, MONTH, D, 0., 0., 0., 0);
        // Rise and set guesses move by 12 − GH/15 hours, so a GHA of 90 at 0 h adds 6 h.
        GH = navLib.AlmanacDataMeeus(body, YEAR, MONTH, D, 0., 0., 0., 3);
        if (phenom == Phenomena.Rise)
            Lg = time_0_24(0. + 6.0 - DL / 15.0 +
                     (12. - GH / 15.0));
        else if (phenom == Phenomena.Set )
            Lg = time_0_24(0. + 18.0 - DL / 15.0 +
                    (12. - GH / 15.0));
        else if (phenom == Phenomena.UpTransit )
            Lg = time_0_24(0. + 12.0 - DL / 15.0);
        else if (phenom == Phenomena.LowTransit )
            Lg = time_0_24(0. + 24.0 - DL / 15.0);
    }

        int iterations = 0;
        // iterate until the time changes by less than one second
        while(dt > 1.0 / 3600.0 && iterations < 50){
            ++iterations;
            // As in Altura, a selector-0 call comes first, then selectors 2 and 3 give the
            // declination and GHA at time Lg.
            navLib.AlmanacDataMeeus(body, YEAR, MONTH, D, Lg, 0.,0.,0);
            Dec = navLib.AlmanacDataMeeus(body, YEAR, MONTH, D, Lg, 0.,0.,2);
            GH = navLib.AlmanacDataMeeus(body, YEAR, MONTH, D, Lg, 0.,0.,3);
            if (phenom == Phenomena.UpTransit) {
                SH = 0.0;
            } else if (phenom == Phenomena.LowTransit) {
                SH = 180.;
            } else {
                // cos SH = (sin h − sin Lat sin Dec)/(cos Lat cos Dec). If w ≥ 1, no hour angle
                // brings the body up to h and 25 is returned; if w ≤ −1, it never drops to h and
                // 26 is returned.
                double w = (SIN(h) - SIN(Lat) * SIN(Dec)) / COS(Lat)
                        / COS(Dec);
                if (w >= 1.) return 25.;
                if (w <= -1.) return 26.;
                SH = ACOS(w);
            }
            // The time moves by the remaining angle at 15° per hour: a value of 3° for sense·SH −
            // DL − GH moves t 0.2 h later.
            t = time_0_24(Lg +
                    (sense * SH - DL - GH) / 15.0 );
            dt = fabs(t - Lg);
            Lg = t;
        }
        // If 50 passes end without the change dropping below one second, −1 is returned.
        if (dt > 1.0 / 3600.0) t = -1.;
        return t;
    }
}
