package com.Zenvinex;

/**
 * @file Observation.java
 * @class   Observation
 *          Stores all data for one star or planet observation
 *          
 * @brief   Observation data. 
 * 
 * @var bodyName  Observed Body Name (Planet, Star or Combined)
 * @var ut1       Universal Time [ut1]
 * @var Ho        Observed sextant altitude [deg] 
 * 
 * 
 */
public class Observation {
	/** Observed Body Name (Planet, Star or Combined)	*/
	public String bodyName;
	/** date	*/
	public String date;
	/** Universal Time [ut1]	*/
	public String ut1;
	
	/** Observed sextant altitude [deg]	*/
	public double Ho;

	/** GHA COP	[DEG]			*/
	public double GHA;
	/** DECLINATION COP [DEG]	*/
	public double Dec; 
	
}
