/*
 * Provides degree-based trigonometry helpers and declares native almanac, sight-reduction and time
 * routines backed by the astrolib library. The static block loads that library before any native
 * method is called.
 */
package com.Zenvinex;

/**
* @file     ZendeLor_2.java
* @class    ZendeLor_2
 *          
 * @brief    Native celestial navigation library bindings
 *
 */

public class ZendeLor_2 {
	
    static {
        // Runs once when the class is initialised, so a missing library surfaces as
        // UnsatisfiedLinkError on the first use of this class.
        System.loadLibrary("astrolib");
    }

    // Trigonometric functions with angle in degrees
    
	public static double sinD(double x) {return +Math.sin(Math.PI*x/180.);};
	/**
	 * Converts degrees to radians before calling Math, so cosD(60) gives 0.5.
	 */
	public static double cosD(double x) {return +Math.cos(Math.PI*x/180.);};
	public static double tanD(double x) {return +Math.tan(Math.PI*x/180.);};

	/**
	 * Returns degrees; asinD and acosD give NaN for inputs outside [-1, 1], so acosD(0.5) is 60
	 * but acosD(1.0001) is NaN.
	 */
	public static double asinD(double x){return 180./Math.PI*Math.asin(x);};
	public static double acosD(double x){return 180./Math.PI*Math.acos(x);};
	public static double atanD(double x){return 180./Math.PI*Math.atan(x);};

	/**
	 * iType selects the returned value. Callers here first call with type 0, then read type 2 for
	 * declination, 3 for GHA, 4 for SD and 5 for HP, all for the same body and time.
	 */
	public native double AlmanacDataMeeus(int iBodies, double A, double M, double D, double Hl, double Ml, double Sl, int iType);

	public native double AlturaVerdadera(
			double ho,double ER,double Dip,double SD,double PL,double TR,double p,int day,int month,int year,double l,double fi);
	public native double Azimut(double fc, double dc, double tc, double Hcm);
    public native double BNoonSight
	(double ER,double C,double Dip,double SD,double PH,double TR,double dr,double lest,double fest,double t0,double G,int H,int M,int S,int Day,int Month,double Ho,double Ct);
    public native double BexmeridianSunSight
	(double ER,double C,double Dip,double SD,double PH,double TR,double dr,double lest,double fest,double t0,double G,int H,int M,int S,int Day,int Month,double Ho,double Ht);
    public native double DeltaT(double D,double M,double A,double H,double Mn,double S);
    public native double GAST(double Tut);
    public native double Hc(double fi, double dec, double lha);
    public native double LAST(double gast,double longitude);
    public native double LHA(double l, double gha);
	public native double LTimeSight
	(double ER,double C,double Dip,double SD,double PH,double TR,double dr,double lest,double fest,double t0,double G,int H,int M,int S,double Ho,double Ct);
	public native double LatitudeByAltitudeAndTime
    (double Hc, double ER, double DIP, double SD, double PH, double TR, double D, double lest, double fest, double t0,double G, int H, int M, int S, double Ho, double Hor);
	public native double LatitudePOLARIS
	(double Hop, double ER, double dip, double PH, double DeltaPolaris, double Hl, double Ml,
    double Sl, double L, double G, double delta, double fest);


}
