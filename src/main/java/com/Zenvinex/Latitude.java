package com.Zenvinex;

/**
* @file    Latitude.java
* @class   Latitude
 *          
 * @brief   Astronomical mariners's latitude determination. Inherits from class Sexagesimal.
 * 
 * Meridian Angle from LHA
 * Latitude by Altitude in any time
 *
 */

public class Latitude extends Sexagesimal {
	public String output;
	
	/**
	 * Converts LHA to Meridian Angle (signed), positive EAST
	 * @param LHA [deg]
	 * @return tp [deg]
	 */
	double LHA2MeridianAngle(double LHA){
		double ma;
		// LHA 0..180 (body west) gives a negative angle, and 180..360 gives a positive one (LHA
		// 300 gives 60). Anything else returns 888.8.
		if( 0 <=LHA && LHA<=180) ma=-LHA;
		else if(180<LHA && LHA<=360) ma=360-LHA;	
		else ma=888.8;
		return ma;
		
	}
	
	/**
	 * Latitude by Altitude in any time
	 * 
	 * @param Be       DR Latitude (N +) (S -) North is Positive
	 * @param Le       position longitude [deg]
	 * @param dec      declination [deg]
	 * @param gha      Greenwich Hour Angle [deg]
	 * @param Hcm       Corrected sextant altitude [deg]
	 * 
	 * @return B Latitude   [deg] 
	 */
	public double LatitudeByAltitudeAndTime(double Be, double Le, double dec, double gha, double Hcm){

		double B;

		ZendeLor_2 nalib = new ZendeLor_2(); 
		
		double lha, t;
		lha=nalib.LHA(Le, gha);
		t=LHA2MeridianAngle(lha);
		
		double fi1, fi2;
		// Auxiliary angle fi2 from tan(dec)/cos(t). The latitude is then fi2 ± fi1.
		fi2=ATAN(TAN(dec)/COS(t));
		fi1=ACOS(SIN(Hcm)*SIN(fi2)/SIN(dec));
		B=fi1+fi2;
		// fi1 + fi2 is kept unless it passes a pole, in which case the other root fi2 - fi1 is
		// used.
		if(fabs(B)>90) B=fi2-fi1;
		// output is overwritten on each call and holds only the last fi1 and fi2.
		output="fi1 = "+fi1+"\n";
		output=output+"fi2 = "+fi2+"\n";
		
		return B;

	}

}
