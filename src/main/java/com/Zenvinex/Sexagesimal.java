package com.Zenvinex;

/**
 * @file    Sexagesimal.java
 * @class   Sexagesimal.
 *          
 * @brief   Conversions, trigonometric functions with degree inputs and astronomical manipulation of hours, angle and degree data
 * 
 * Trigonometric functions: sinus, cosines, tangent and inverses 
 * 
 * Conversions: DMS to Decimal Angle, HMS to Decimal Hour 
 * 
 * angle normalization in the 0-360 range (ang_0_360) and -180 / 180 (ang_180) 
 * 
 * time normalization in the 0-24 range 
 *
 */


public class Sexagesimal {

	/**
	 * Public and non-final, so a change here affects every user.
	 */
	public static double EPS=0.001;
	public static double EPSILON=0.0001;
	
	public static double sqrt(double x){return Math.sqrt(x);};
	public static double fabs(double x){return Math.abs(x);};
	public static double floor(double x){return Math.floor(x);};
	
	/**
	 * Sign - function
	 * @param x
	 * @return (x/|x|)
	 */
	public static double SGN(double x){ return (x/Math.abs(x));};
	
	/**
	 * x*x (square function)
	 * @param x input
	 * @return x*x
	 */
	public static double SQ(double x){return x*x;};

	// Trigonometric functions with angle in degrees
	
	/**
	 * Trigonometric sine function with degree units
	 * @param x [deg] 
	 * @return sin(x) 
	 */
	public static double SIN(double x){
		double y=+Math.sin(Math.PI*x/180.);
		return y;
	}
	
	/**
	 * Trigonometric cosine function with degree units
	 * @param x [deg] 
	 * @return cos(x) 
	 */
	public static double COS(double x){
		double y=+Math.cos(Math.PI*x/180.);
		return y;	
	}


	/**
	 * Trigonometric tangent function with degree units
	 * @param x [deg] 
	 * @return tan(x)
	 */
	public static double TAN(double x){
		double y=+Math.tan(Math.PI*x/180.);
		return y;	
	}

	/**
	 * Inverse trigonometric sine function with degree units
	 * @param x
	 * @return asin(x) [deg]
	 */
	public static double ASIN(double x){
		double y=180./Math.PI*Math.asin(x);
		return y;	
	}

	/**
	 * Inverse trigonometric cosine function with degree units
	 * @param x
	 * @return acos(x) [deg]
	 */
	public static double ACOS(double x){
		double y=180./Math.PI*Math.acos(x);
		return y;	
	}

	/**
	 * Inverse trigonometric tangent function with degree units
	 * @param x
	 * @return atan(x) [deg]
	 */
	public static double ATAN(double x){
		// Range -90..90. Callers such as Course fix the quadrant themselves.
		double y=180./Math.PI*Math.atan(x);
		return y;	
	}
	
	/**
	 * Inverse trigonometric tangent function (atan2) with degree units
	 * @param x
	 * @param y
	 * @return atan(x/y) [deg]
	 */
	public static double ATAN2(double x, double y){
		// Arguments follow Math.atan2 order (y, x). The result is in -180..180.
		double z=180./Math.PI*Math.atan2(x,y);
		return z;	
	}

	/**
	 * From sexagesimal angle to decimal unit
	 * @param g Degree
	 * @param m Minutes of a degree
	 * @param s Seconds of a degree
	 * @return Decimal angle [degree]
	 */
	public static double Gd(double g, double m, double s){
		// Each part is added with its own sign, so a negative angle needs every part negative.
		// -10°30' is (-10, -30, 0), while (-10, 30, 0) gives -9.5.
		double x=m/60.+g+s/3600.;
		return x;
	}

	/**
	 * From Degree-Minute-Second units to decimal units 
	 * @param g Degree
	 * @param m Minutes of a degree
	 * @param s Seconds of a degree
	 * @return Decimal angle [degree]
	 */
	public static double DMS2D(double g, double m, double s){
		return Gd(g,m,s);
	}

	/**
	 * From Hour-Minute-Second units to decimal units 
	 * @param g Hour
	 * @param m Minutes of hour
	 * @param s Seconds of hour
	 * @return Decimal time [hour]
	 */
	public static double HMS2H(double g, double m, double s){
		// Same arithmetic in hours: 1 h 30 m 0 s gives 1.5.
		return Gd(g,m,s);
	}

	/**
	 * Normalize angle between [0-360°]
	 * @param ang angle
	 * @return normalized angle
	 */
	public static double ang_0_360(double ang){
		while(ang<0.0) ang+=360.0;
		while(ang>360.0) ang-=360.0;
		// 360 stays 360, and the loop count grows with the size of the input. Infinite input never
		// leaves the loops.
		return ang;
	}
	
	/**
	 * Normalize angle between [-180-180°] 
	 * @param ang angle
	 * @return normalized angle
	 */
	public static double ang_180(double ang){
		    // Only one 360 step is applied each way, so inputs beyond ±540 stay out of range: 600
		    // gives 240.
		    if(ang<-180.0) ang=ang+360;
			if(ang>180.0) ang=ang-360;
			return ang;
	}
	
	/**
	 * Normalize time between ]0-24[ 
	 * @param T time
	 * @return normalized time
	 */
	public static double time_0_24(double T){
		while(T<=0.0) T+=24.0;
		while(T>=24.0) T-=24.0;
		// -3 gives 21 and 30 gives 6. Zero and multiples of 24 come back as 0. Infinite input
		// never leaves the loops.
		return T;
	}
	
}
