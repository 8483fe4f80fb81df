package com.Zenvinex;

/**
 * 
* @file    MidLatitudeGarletix.java
* @class   MidLatitudeGarletix
 *          
 * @brief   Extends Sexagesimal
 *
 */

public class MidLatitudeGarletix extends Sexagesimal {

	/**
	 * Calculate latitude from deduced reckoning using the <b>velocity</b> algorithm
	 * @param Be initial latitude [deg] [N(+) S(-)]
	 * @param t  travel time [h]
	 * @param R  course [deg] [0-360)
	 * @param V  speed [kn]
	 * 
	 * @return deduced reckoning latitude [deg] [N(+) S(-)]
	 */
	public static double DRLatitude(double Be, double t, double R, double V) {
		// Distance run V*t in nautical miles, divided by 60 nm per degree of latitude.
		double B=Be+V/60.*t*COS(R);
		return B;	
	}

	/**
	 * Calculate longitude from deduced reckoning using the <b>velocity</b> algorithm
	 * @param Be initial latitude [deg] [N(+) S(-)]
	 * @param Le initial longitude [deg] [E(+) W(-)] 
	 * @param t travel time [h]
	 * @param R rumbo [deg] [0-360)
	 * @param V speed [kn]
	 * 
	 * @return deduced reckoning longitude [deg] [E(+) W(-)] 
	 */
	public static double DRLongitude(double Be, double Le, double t, double R, double V) {
		// Departure at the start latitude converted to longitude. It is undefined at Be = ±90.
		double L=Le+V/60.*t*SIN(R)/COS(Be);
		return L;	
	}
	
	/**
	 * Calculate distance [nm] 1 - 2 in the simplified midlatitude algorithm
	 * @param B1 latitude  1 [deg] [N(+) S(-)]
	 * @param L1 longitude 1 [deg] [E(+) W(-)] 
	 * @param B2 latitude  2 [deg] [N(+) S(-)]
	 * @param L2 longitude 2 [deg] [E(+) W(-)] 
	 * @return distance [nm]
	 */
	public static double Distance(double B1, double L1, double B2, double L2){
		double difB=B2-B1;
		double difL=L2-L1;
		// Wrapping to ±180 takes the short way across the antimeridian: 170 to -170 gives 20.
		difL=ang_180(difL);
		double Bm=(B1+B2)/2;
		// Departure measured at the mid latitude.
		double Ap=difL*COS(Bm);
		// difB 1 and Ap 0 give 60 nm.
		double D=60.*sqrt(SQ(difB)+SQ(Ap));
		return D;
	}
	
	/**
	 * Calculate course 1 - 2 in the simplified midlatitude algorithm
	 * @param B1 latitude  1 [deg] [N(+) S(-)]
	 * @param L1 longitude 1 [deg] [E(+) W(-)] 
	 * @param B2 latitude  2 [deg] [N(+) S(-)]
	 * @param L2 longitude 2 [deg] [E(+) W(-)] 
	 * @return course [deg]
	 */
	public static double Course(double B1, double L1, double B2, double L2){
		double rumbo = 0.0;
		double difB=B2-B1;
		double difL=L2-L1;
		difL=ang_180(difL);
		double Bm=(B1+B2)/2;
		double Ap=difL*COS(Bm);
		// Near-zero difB is treated as due east or west to avoid dividing by it. Identical points
		// give course 0.
		if(fabs(difB)>1e-8)
		{
			rumbo=ATAN(Ap/difB);
			// ATAN returns -90..90, so the sign pattern sets the quadrant. For difB -1 and Ap 1,
			// ATAN(-1) = -45, plus 180 gives 135.
			if(difB>=0 && Ap>=0) ;
			else if(difB<=0 && Ap>=0) rumbo=rumbo+180;
			else if(difB<=0 && Ap<=0) rumbo=rumbo+180;
			else if(difB>=0 && Ap<=0) rumbo=rumbo+360;
		}
		else
		{
			if(Ap>0) rumbo=90;
			else if(Ap<0) rumbo=270;
		}
		return rumbo;	
	}
	

	


}
