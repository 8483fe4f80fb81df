package com.Zenvinex;

/**
 * @file Phenomena_time.java
 * @class   Phenomena_time 
 *          
 * @brief   Find times of celestial body phenomena (rising, upculmination, setting, low culmination, morning/evening twilights). Inherits from class Sexagesimal.
 *          
 * Bodies:
 *          0 - sun
 *          1 - moon
 *
 */
public class Phenomena_time  extends Sexagesimal {

    public enum Phenomena {
        astronomicalMorningTwilight,
        nauticalMorningTwilight,
        civilMorningTwilight,
        Rise,
        UpTransit,
        Set,
        civilEveningTwilight,
        nauticalEveningTwilight,
        astronomicalEveningTwilight,
        LowTransit
    }  
	
	/**
	 * Determine time of UT1 phenomena
	 * 
	 * @param body     body index
	 * @param day
	 * @param month
	 * @param year
	 * @param B        observer latitude  [deg]
	 * @param L        observer longitude [deg]
	 * @param phenom   Phenomena.Rise,  
	 * 					Phenomena.Set, 
	 * 					Phenomena.UpTransit, 
	 * 					Phenomena.LowTransit, 
	 * 					Phenomena.astronomicalMorningTwilight, 
	 * 					Phenomena.nauticalMorningTwilight, 
	 * 					Phenomena.civilMorningTwilight, 
	 * 					Phenomena.civilEveningTwilight,
	 * 					Phenomena.nauticalEveningTwilight,
	 * 					Phenomena.astronomicalEveningTwilight 
	 * 
	 * @return         Universal time of phenomena, 25 or 26 - phenomenon does not occur, -1.0 - no convergence
	 */
	public double t_PhenomenaCD(int body, double day, double month, double year, double B, double L, Phenomena phenom){
		double T1=0;
		double error=100000000;
		double t, r;
		double s=0;
		switch(phenom){
			// s is the side of the meridian. Rising and morning events use a negative (eastern)
			// hour angle, the others a positive one.
			case Rise         :  s=-1; break;	
			case Set          :  s=1;  break;           
			case UpTransit    :  s=1;  break;	         
			case LowTransit   :  s=1;  break; 	           
			case civilMorningTwilight     :  s=-1; break;            
			case nauticalMorningTwilight  :  s=-1; break;	           
			case astronomicalMorningTwilight :  s=-1; break;   
			case civilEveningTwilight     :  s=1;  break;           
			case nauticalEveningTwilight  :  s=1;  break;        
			case astronomicalEveningTwilight :  s=1;  break; 	            
		}
		// Data
		ZendeLor_2 navLib = new ZendeLor_2();
		
		double H=0; // Altitude of the body at the phenomenon [deg]
		switch(phenom){
        	case Rise                        : case Set                        : 
        		// Sun: -0.833 deg for refraction plus semidiameter. Moon: horizontal parallax is
        		// fixed at 54.5'. Other bodies: refraction only.
        		if(body==0) H=-0.833;                                      //SUN
        		else if(body==1){double HP=54.5/60.; H=-0.567+0.7276*HP;}  //MOON
        		else        H=-0.567;
        		break;
        	// Twilights are measured by the altitude of the centre: -6, -12 and -18 deg.
        	case civilMorningTwilight        : case civilEveningTwilight       : H=-6;  break;		            
        	case nauticalMorningTwilight     : case nauticalEveningTwilight    : H=-12; break;
        	case astronomicalMorningTwilight : case astronomicalEveningTwilight: H=-18; break;            
		}
		//Initial estimative for time of the phenomena in UT (~GMT)		
		double Ho=0;
		if(body==0){
			// Sun first guess: local 6, 18, 12 or 24 h shifted to UT by L/15, with L
			// east-positive. L -45 gives sunrise near 9 h UT.
			if(phenom==Phenomena.Rise)         Ho=time_0_24(6-L/15.);
			else if(phenom==Phenomena.Set)     Ho=time_0_24(18-L/15.);           
			else if(phenom==Phenomena.UpTransit) Ho=time_0_24(12-L/15.);	         
			else if(phenom==Phenomena.LowTransit) Ho=time_0_24(24-L/15.); 	           	            
		}
		else{
			double gha;
			// Its result is ignored. It sets up the instant before the GHA at 0 h is read, which
			// shifts the Rise and Set guesses for other bodies.
			navLib.AlmanacDataMeeus(body, year, month, day, Ho, 0, 0, 0);
			gha=navLib.AlmanacDataMeeus(body, year, month, day, 0, 0, 0, 3);
			if(phenom==Phenomena.Rise)         Ho=time_0_24(6-L/15.+(12-gha/15.));
			else if(phenom==Phenomena.Set)     Ho=time_0_24(18-L/15.+(12-gha/15.));           
			else if(phenom==Phenomena.UpTransit) Ho=time_0_24(12-L/15.);	         
			else if(phenom==Phenomena.LowTransit) Ho=time_0_24(24-L/15.); 	           	            
		}
		
	    // Algorithm		
		int iter=0, numMaxIter=50;
		// Stops when two estimates agree to 1 s (1/3600 h) or after 50 passes.
		while(error>1./3600 && iter<numMaxIter)
		{
			iter++;
			// Save last result
			double T0=Ho;
			
			navLib.AlmanacDataMeeus(body, year, month, day, Ho, 0, 0, 0);
			double dec, gha;
			dec=navLib.AlmanacDataMeeus(body, year, month, day, Ho, 0, 0, 2);
			gha=navLib.AlmanacDataMeeus(body, year, month, day, Ho, 0, 0, 3);
			if(phenom==Phenomena.UpTransit) t=0;
			else if(phenom==Phenomena.LowTransit) t=180;	            
			else{
				// r is the cosine of the hour angle at which the altitude equals H.
				r=(SIN(H)-SIN(B)*SIN(dec))/COS(B)/COS(dec);
				// r >= 1 means the body never rises to H (returns 25). r <= -1 means it never
				// sinks to H (returns 26).
				if(r>=1){ T1=25; return T1; }
				if(r<=-1){ T1=26; return T1; }
				t=ACOS(r);
			}
			// The hour-angle mismatch is converted to time at 15 deg per hour and added to the
			// current estimate.
			Ho=time_0_24(+(s*t-L-gha)/15.+Ho);
			error=fabs(Ho-T0);
		}
		// Not agreeing to 1 s within the iteration limit returns -1.
		if(error>1./3600) Ho=-1;
		
		return Ho;	
	}

	
}
