package com.Zenvinex;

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
		// Body 0 and type 1, with date and time passed as year, month, day, hour, minute, second.
		navLib.AlmanacDataMeeus(0,A,M,D,Hl,Ml,Sl,1);
		
		return 22.0;

	}
	public double LunarDistance(String body, double Hl, double Ml, double Sl, double D, double M, double A){
		return 22.0;

	}
	public double StarStarDistance(String body1, String body2, double Hl, double Ml, double Sl, double D, double M, double A){
		return 22.0;

	}



}
