package com.Zenvinex;

/**
* @file    LunarDistance.java
* @class   LunarDistance
 *          
 * @brief   Extends Sexagesimal
 *
 */

public class LunarDistance extends Sexagesimal {
	// Log output
	static String sLog="";

	/**
	 * Geocentric Lunar Distance
	 *  
	 * @param DECmoon MOON declination [deg]
	 * @param GHAmoon Moon Greenwhich Hour Angle [deg] (W is positive)
	 * @param dec     Star declination [deg]
	 * @param gha     Star Greenwhich Hour Angle [deg] (W is positive)
	 * @return Geocentric lunar distance [deg]
	 */
	public static double GeocentricLunarDistanceOfstar(double DECmoon, double GHAmoon, double dec, double gha){
		double ldist;
		// Spherical law of cosines on both declinations and the GHA difference. Rounding that
		// pushes the argument past ±1 makes ACOS return NaN.
		ldist=ACOS(SIN(DECmoon)*SIN(dec)+COS(DECmoon)*COS(dec)*COS(GHAmoon-gha));	
		return ldist;	
	}
	
	/**
	 * Observed lunar distance Moon-Star
	 * 
	 * @param HapM MOON apparent altitude          [deg]
	 * @param HoM  MOON observed altitude          [deg]
	 * @param HapB STAR apparent altitude          [deg]
	 * @param HoB  STAR observed altitude          [deg]
	 * @param LDap STAR-MOON apparent lunar distance [deg]
	 * @return     Observed lunar distance STAR-MOON   [deg]
	 */
	public static double ObservedLunarDistanceOfstar(double HapM, double HoM, double HapB, double HoB, double LDap){
		double ldist;
		
		// Azimuth difference between the two bodies
		double a;
		// Azimuth difference recovered from the apparent altitudes and the apparent distance. An
		// apparent altitude of 90 divides by zero.
		a=ACOS((COS(LDap)-(SIN(HapM)*SIN(HapB)))/(COS(HapM)*COS(HapB)));
		
		// Lunar distance from the observed altitudes
		ldist=ACOS( SIN(HoM)*SIN(HoB) + COS(HoM)*COS(HoB)*COS(a) );   
		return ldist;	
	}
	
	/**
	 * Geocentric Lunar Distance - Young Formula
	 * @param m Moon apparent altitude [deg]
	 * @param M Moon true altitude     [deg]
	 * @param s star apparent altitude [deg]
	 * @param S star true altitude     [deg]
	 * @param d observed lunar distance [deg]
	 * @return geocentric lunar distance [deg]
	 */
	public static double YoungFormula(double m, double M, double s, double S, double d){
		double ldist;
		double a1, a2, a3, a4;
		a1=COS(d);
		a2=COS(m+s);
		// Ratio of true to apparent altitude cosines for both bodies.
		a3=COS(M)*COS(S)/(COS(m)*COS(s));
		a4=COS(M+S);
		// (cos d + cos(m+s)) * a3 - cos(M+S) is the cosine of the geocentric distance.
		ldist=ACOS((a1+a2)*a3-a4);
		return ldist;	
	}


	
}
