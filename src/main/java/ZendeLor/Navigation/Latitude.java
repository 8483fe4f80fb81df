/*
 * Finds latitude from one altitude at a known time by splitting it into two angles. fi2 comes from
 * the declination and the meridian angle, and fi1 from the altitude. Their sum, or their
 * difference past a pole, is returned. Both parts are written into output as text.
 */
package ZendeLor.Navigation;

import ZendeLor.Mathematics.Sexagesimal;
import com.Zenvinex.ZendeLor_2;

public class Latitude extends Sexagesimal{
    public String output;

    public double LatitudeByAltitudeAndTime(double Ap_Latitude,
                                            double GHA, double decl,
                                            double Longitude, double Ho) {
        double Latitude = 0.0;
        double fi1, fi2;
        double meridianAngle;

        ZendeLor_2 navLib = new ZendeLor_2();
        double lha_naut = navLib.LHA(GHA, Longitude);
        meridianAngle = LHA2MeridianAngle(lha_naut);

        // fi2 = atan(tan decl / cos t), and fi1 = acos(sin Ho · sin fi2 / sin decl).
        double k = TAN(decl) / COS(meridianAngle);
        fi2 = ATAN(k);

        double w = SIN(Ho) * SIN(fi2)/ SIN(decl);
        fi1 = ACOS(w);
        Latitude = fi1 + fi2;

        // If the sum passes a pole, the other root fi2 − fi1 is taken: fi1 70 and fi2 30 give 100,
        // so 30 − 70 = −40 is returned.
        if (fabs(Latitude) > 90.0) Latitude = fi2 - fi1;
        output = "fi1 = " + fi1 +"\n";
        output =  output + "fi2 = " + fi2 + "\n";
        return Latitude;
    }

    double LHA2MeridianAngle(double LHA_Naut)
    {
        // LHA 0 to 180 maps to its negative (90 gives −90), and LHA above 180 maps to 360 minus it
        // (270 gives 90).
        if (  0.0 <= LHA_Naut  &&  LHA_Naut <= 180.0   )
            return -LHA_Naut;
        else if (180.0 < LHA_Naut  &&  LHA_Naut <= 360.0    )
            return (360.0-LHA_Naut);
        else return 888.8;			// LHA outside 0..360
    }
}
