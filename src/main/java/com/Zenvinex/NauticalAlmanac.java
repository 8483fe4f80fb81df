package com.Zenvinex;

import ZendeLor.outformat;

import java.util.Arrays;

/**
 * @file     NauticalAlmanac.java
 * @class    NauticalAlmanac
 * 
 * @brief    Reproduces the information displayed in the nautical almanac. Inherits from class Sexagesimal
 * 
 * Ephemerides
 * Lunar Distance
 * Star-Star Distances
 *
 */
public class NauticalAlmanac extends Sexagesimal {
	public String output;
	/**
	 * Every instance holds its own native-binding object.
	 */
	private ZendeLor_2 navLib = new ZendeLor_2();
    
	public double Ephemerides(String body, double Hl, double Ml, double Sl, double D, double M, double A){
		int i = Arrays.asList(anData.planetsStr).indexOf(body);
		// Body number and type 0, with date and time passed as year, month, day, hour, minute, second.
		navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,0);
		double dec = navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,2);
		double gha = navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,3);
		double SD = navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,4);
		double HP = navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,5);
		output = body+"  GHA = "+outformat.D2DMMstr(gha)+"  Dec = "+outformat.D2DMMstr(dec)
				+"  SD = "+String.format("%.1f'", SD)+"  HP = "+String.format("%.1f'", HP)+"\n";
		return gha;

	}
	public double LunarDistance(String body, double Hl, double Ml, double Sl, double D, double M, double A){
		return StarStarDistance("Moon", body, Hl, Ml, Sl, D, M, A);

	}
	public double StarStarDistance(String body1, String body2, double Hl, double Ml, double Sl, double D, double M, double A){
		int i = Arrays.asList(anData.planetsStr).indexOf(body1);
		int j = Arrays.asList(anData.planetsStr).indexOf(body2);
		navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,0);
		return LunarDistance.GeocentricLunarDistanceOfstar(
				navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,2), navLib.AlmanacDataMeeus(i,A,M,D,Hl,Ml,Sl,3),
				navLib.AlmanacDataMeeus(j,A,M,D,Hl,Ml,Sl,2), navLib.AlmanacDataMeeus(j,A,M,D,Hl,Ml,Sl,3));

	}



}
