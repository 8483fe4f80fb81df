/*
 * Turns sextant readings into true altitudes and back. AlturaVerdadera applies index error,
 * horizon halving, dip, refraction, parallax with an oblateness term and an augmented
 * semidiameter. The first Hc2Hs inverts those corrections by iteration. The second fetches almanac
 * values through ZendeLor_2 and CelNav, stores Hc and Zn in the shared statics, then calls the
 * first. Observation references arrive as ObsReference ordinals, so the enum order must stay as
 * declared.
 */
package ZendeLor.Navigation;

import ZendeLor.Mathematics.Sexagesimal;
import com.Zenvinex.ZendeLor_2;

public class Altura extends Sexagesimal {
    enum Astro {Sol, Luna, Planeta, Estrella};
    public enum ObsReference {
        SeaHorizon, BubbleHorizon, ArtificialHorizon, Vertical_ZenithDistance};
    enum AltitudeLimb {upper, center, lower};

    // last computed altitude and azimuth
    static double HC, Zn;

    public static double DepresionDelHorizonte(double heightOfEye){  // dip of the horizon, in degrees
        // 1.76·√h gives the dip in minutes for a height in metres, and the /60 turns it into
        // degrees: a height of 9 gives 5.28' = 0.088°.
        return 1.76*sqrt(heightOfEye)/60.0;
    }

    public static double Refraccion(double altitude, double temperature,
                                    double pressure){
        double R = 0.0;
        // Up to 15° a rational fit is used, above it a cotangent term. At 0° the fit gives
        // 0.5743°, and at 45° the cotangent term gives 0.0162°.
        if (altitude <= 15.0) {
            R = (0.0705 * altitude + 0.5743 + SQ(altitude) * 7.0e-5) /
                    (0.505 * altitude + 1.0 + SQ(altitude) * 0.0845);
        } else if (altitude > 15.0) {
            R = 0.0162 / TAN(altitude);
        } else {
            R = 0.0;
        }
        // Scales by pressure/1010 and 283/(temperature + 273), so the base values hold at pressure
        // 1010 and temperature 10. Higher temperature or lower pressure reduces R.
        R = R * (pressure / 1010.0 * 283.0 / (temperature + 273.0));
        return R;
    }

    // correction for the flattening of the Earth
    public static double OblatenessOfTheEarth(double altitude, double horizontalParallax,
                                              double latitude, double azimuth){
        double DH = horizontalParallax * 0.0033528106647474805
                * (SIN(2.0 * latitude) * COS(azimuth) * SIN(altitude)
                - SQ(SIN(latitude)) * COS(altitude));
        return DH;
    }

    // augmentation of the semidiameter with the altitude
    public static double Augmentation(double SD, double altitude,
                                      double HP) {
        // The shift grows with altitude: at HP 1° and altitude 90 the factor is about 0.01745, so
        // SD rises by about 1.8%.
        double factor = SIN(altitude) * SIN(HP);
        double denom  = 1.0 -  factor;
        double shift = SD * (factor/denom);
        return shift;
    }

    public static double Paralaje(double altitude, double horizontalParallax,
                                  double DH){
        // Parallax in altitude comes from sin p = sin HP · cos H, and the oblateness term DH is
        // then added.
        double paralaje = ASIN(SIN(horizontalParallax) * COS(altitude)) + DH;
        return paralaje;
    }

    /**
     * Steps: index error first, then halving for an artificial horizon, then dip, then the zenith
     * distance turned into an altitude. Refraction and parallax are taken at that apparent
     * altitude. Limb acts as a signed multiplier of SD, which is augmented for the altitude.
     */
    public static double AlturaVerdadera(double sextantAltitude, double IndexError,
                                         double HeightOfEye, double temperature, double pressure,
                                         double HP, double SD,
                                         int body, int Limb, int obsReference,
                                         double latitude, double azimuth){
        double Hs = AlturaObservadaSextante(sextantAltitude, IndexError);
        if (obsReference == ObsReference.ArtificialHorizon.ordinal()) {
            Hs = Hs / 2.0;
        }
        // Dip applies only to a sea horizon; the bubble, artificial and zenith-distance references
        // pass 0.
        double Dip = (obsReference != ObsReference.ArtificialHorizon.ordinal() &&
                obsReference != ObsReference.Vertical_ZenithDistance.ordinal() &&
                obsReference != ObsReference.BubbleHorizon.ordinal()) ?
                DepresionDelHorizonte(HeightOfEye) : 0.0;
        // A zenith-distance reading becomes an altitude as 90 − Hs before dip is taken off, and
        // refraction and parallax then use this apparent altitude.
        double Ha = AlturaAparente(
                obsReference == ObsReference.Vertical_ZenithDistance.ordinal() ? 90.0 - Hs : Hs,
                Dip);
        double R = Refraccion(Ha, temperature, pressure);
        double P = Paralaje(Ha, HP, OblatenessOfTheEarth(Ha, HP, latitude, azimuth));
        double Sd = Semidiameter(SD, Limb);
        // The augmentation is taken on the signed Sd, so with Limb −1 both parts subtract and with
        // Limb 0 both vanish.
        Sd += Augmentation(Sd, Ha, HP);
        return Ha - R + P + Sd;
    }

    // apparent altitude: observed altitude corrected for the dip
    public static double AlturaAparente(double AltitudObserv,
                                        double DepresionDelHorizonte){

            return AltitudObserv - DepresionDelHorizonte;
    }

    // index error in minutes of arc
    public static double AlturaObservadaSextante(double AltitudObserv,
                                                 double IndexError){
        // Index error is in minutes: +3' on 30° gives 30.05°. Hc2Hs passes −IndexError to undo it.
        return AltitudObserv + IndexError / 60.0;
    }

    public static double Semidiameter(double SD, int AltitudeLimb){
        return AltitudeLimb * SD;
    }

    // iterates the sextant altitude whose corrected value gives HC
    public static double Hc2Hs(double HC, String SH,
                               double latitude, double SD, double HP,
                               double temperature, double pressure,
                               double IndexError, double HeightOfEye,
                               int Limb, int obsReference, double Zn){
        // The loop stops when the corrected altitude matches HC within 1e-8 degrees, or after 255
        // passes.
        double Epsilon = 1.0e-8;
        double DH,DH_m,H=0.0,Ho,Dip = 0.0, Hs;
        double Sd;
        double Hsr_sumada = 0.0;
        int i_m = 255;
        int i;

        if (obsReference != ObsReference.ArtificialHorizon.ordinal() &&
            obsReference != ObsReference.Vertical_ZenithDistance.ordinal() &&
            obsReference != ObsReference.BubbleHorizon.ordinal()) {
            Dip = DepresionDelHorizonte(HeightOfEye);
        }

        H = HC;
        for (i = 0; i < i_m; i++) {
            // Each pass moves H by the last miss between HC and the fully corrected H. Example:
            // with HC 30 and corrections totalling −0.1, the first pass gives 29.9, a miss of 0.1,
            // and H becomes 30.1.
            H = H + Hsr_sumada;
            Ho  = AlturaAparente(H,Dip);
            Sd = Semidiameter(SD, Limb);
            Sd += Augmentation(Sd, Ho, HP);
            DH_m = OblatenessOfTheEarth(Ho, HP, latitude, Zn);
            DH = Paralaje(Ho, HP, DH_m);

           Hsr_sumada = HC -
                    (Ho - Refraccion(Ho,temperature,pressure) + DH + Sd);
           if (fabs(Hsr_sumada) < Epsilon) break;
        }
        // Reverses the reference handling of AlturaVerdadera: doubles H for an artificial horizon
        // and takes 90 − H for a zenith distance.
        Hs = (obsReference == ObsReference.ArtificialHorizon.ordinal()) ? 2.0 * H :
                (obsReference == ObsReference.Vertical_ZenithDistance.ordinal())?
                        90.0 - H : H;

        // Taking the index error off gives the value the sextant itself would read.
        return AlturaObservadaSextante(Hs, -IndexError);
    }

    /**
     * Here body selects the almanac body and AltitudeLimb is the semidiameter multiplier. Each call
     * overwrites the shared static HC and Zn read by getHc and getZn.
     */
    public static double Hc2Hs(double year, double month, double day,
                               double T, double m, double s,
                               String SH, int body,
                               double IndexError, double Hoe, double temperature, double presion,
                               int AltitudeLimb, int obsReference,
                               double latitude, double longitude) {
        double LHA, SD, HP;
        ZendeLor_2 navLib = new ZendeLor_2();

        // The selector-0 call comes first and its result is discarded. Selectors 2 to 5, taken at
        // the same instant, then give the values stored as declination, GHA, SD and HP, the last
        // two in minutes.
        navLib.AlmanacDataMeeus(body, year, month, day, T, m, s, 0);
        double decl = navLib.AlmanacDataMeeus(body, year, month, day, T, m, s, 2);
        double GHA_arco = navLib.AlmanacDataMeeus(body, year, month, day, T, m, s, 3);
        double SD_min = navLib.AlmanacDataMeeus(body, year, month, day, T, m, s, 4);
        double HP_min = navLib.AlmanacDataMeeus(body, year, month, day, T, m, s, 5);
        // Minutes become degrees for the corrections: 16.0' gives 0.2667°.
        SD = SD_min / 60.;
        HP = HP_min / 60.;
        LHA = CelNav.LHA(longitude, GHA_arco);
        HC = CelNav.Hc(latitude, decl, LHA);
        // Zn feeds only the oblateness term inside the corrections.
        Zn = CelNav.Azimut(latitude, decl, HC, LHA);

        return Hc2Hs(HC, SH, latitude, SD, HP, temperature, presion,
                IndexError, Hoe, AltitudeLimb, obsReference, Zn);
    }

    /**
     * Before any almanac-based Hc2Hs call, HC still holds its default of 0.0.
     */
    public static double getHc() {
        return HC;
    }

    public static double getZn() {
        return Zn;
    }
}
