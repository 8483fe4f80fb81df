package com.Zenvinex;

/**
 * Time conversions in hours and longitudes in degrees, at 15 degrees of hour angle per hour.
 */
public class Solar_time extends Sexagesimal {
	
	//------------------------------------------ Greenwich Solar Time ---------------------------------------
	// GST: Greenwich Solar time (GAT): Greenwich Apparent Time (no DST correction)
	
	public double GAT(double GHA_Sun){
		double GST;
		// The +12 makes apparent noon fall at GHA 0. Example: GHA 90 gives 90/15 + 12 = 18 h.
		GST = time_0_24(GHA_Sun/15 + 12);
		return GST;
	}
	//------------------------------------------ Local Apparent Time ----------------------------------------
	// In hours
		public double LAT(double GAT, double L){
			//L= Longitude
			double LAT;
			// East longitude is positive and gives a later local time. Example: L = 30 adds 2 h.
			LAT =  time_0_24(L/15 + GAT);
			return LAT;
		}
		
		//------------------------------------------ Local Mean Solar Time ---------------------------------------
		public double LMT(double LAT,double eot){
			//eot= Equation of time
			double LMT;
			// eot is taken in minutes here. Example: eot = 6 gives a 0.1 h shift.
			LMT = time_0_24(LAT - eot/60);
			return LMT;
		}
//------------------------------------------ Equation of time ---------------------------------------
	public double EquatioOfTime(double UT1,double GHA_Sun){
		double eot;
		// The result is in hours, wrapped into [-12, 12] so times either side of midnight give a
		// few minutes.
		eot = ang_180((GAT(GHA_Sun) - UT1)*15)/15;
		return 	eot;
	}
	
	//----------------------------------- Longitude by Local Apparent Time -----------------------------------
	// UT: UTC
	public double LongitudeByTime(double LMT,double UT){
		double L;
		// Example: LMT 1, UT 23 gives -330, which the wrap below turns into +30.
		L= 15*(LMT-UT);	
		if(L>180)L=L-360;
		else{if(L<-180)L=L+360;}
		
		return L; 
	}
	
	
	//------------------------------ t: Transit time of the SUN (Celestial Body) ----------------------
	public double t_Transit_SUN(double L, double EoT){
		// EoT is in hours here. Example: L = 30 and EoT = 0 give 10 h.
		return 12 - EoT - L/15;
	}
	
	//------------------------------ Meridian Passage of the Sun in Longitude ----------------------
	public double Lon_MeridianPassage_SUN(double tTransit, double EoT){
		// This reverses t_Transit_SUN for the same EoT.
		return 15*(12 - tTransit - EoT);
	}
	
//------------------------------ Celestial Body Phenomenon ----------------------
	 public enum Phenomena {
		  /**
		   * The sign of value is applied to the hour angle in L_SunPhenomena; the twilights count as
		   * evening, and their value sets the Sun's depression: 6, 12 or 18 deg. UpTransit's 0
		   * gives no offset.
		   */
		  Rise(-1),  UpTransit(0), Set(1), civilTwilight(2), nauticalTwilight(3), astronomicalTwilight(4);
		  private int value;

		  private Phenomena(int value) {
		    this.value = value;
		  }
		}
	//------------------------------ LS: Longitude of Sunrise, Sunset ----------------------
	// ut1= UT1
	// B = Assumed latitude
	// Dec = declination 
	// EoT = equation of time
	// phenom = Set (1): Sunset 	phenom = Rise (-1): Sunrise 
	public double L_SunPhenomena(double ut1, double B, double Dec, double EoT, Phenomena phenom){

		double H; 	//HA: Hour Angle
		double t;	//t: single time	
		double Lat;
		double h = phenom.value > 1 ? -6*(phenom.value-1) : 0;	//altitude of the centre
		
		// This is the hour angle of the Sun's centre at altitude h. Example: B = 0 and h = 0 give
		// H = 90. In polar day or night the argument is larger than 1 in magnitude.
		H=ACOS((SIN(h)-SIN(B)*SIN(Dec))/(COS(B)*COS(Dec)));
		t= Math.signum(phenom.value)*H;
		
		// Result in degrees. Rise subtracts H and Set adds it.
		Lat = 15*(12 - ut1 - EoT)+ t; 			
				//12 - ut1 -eot: Local Mean Solar Time (LMT)
				//15*(12 - ut1 -eot): Longitude of the Local Mean Solar Time
		return Lat;
	}
}
