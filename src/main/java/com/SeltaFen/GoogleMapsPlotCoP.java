package com.SeltaFen;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMapsPlotCoP extends GoogleMapsPlot{

	private GoogleMap googleMap;

	// constructor
	public GoogleMapsPlotCoP(GoogleMap map) {
		super(map);
		this.googleMap=map;
	}
	
	/**
	 * @param Dec [deg]
	 * @return B [deg] LATITUDE
	 */
	double Dec2B(double Dec){
		// The latitude of the body's geographic position equals its declination.
		double B=Dec;
		return B;	
	}
	
	/**
	 * @param GHA [deg]
	 * @return L [deg] LONGITUDE
	 */
	double GHA2L(double GHA){
		// A negative GHA matches neither branch and returns -8888.8.
		double L=-8888.8;
		// GHA is measured westward and longitude is east-positive. GHA 100 gives L -100, and GHA
		// 300 gives L 60.
		if(0<=GHA && GHA<=180) L=-GHA;
		else if(GHA>180)      L=360-GHA;	
		return L;
	}
	
	/**
	 * @param Ho Observed altitude [deg]
	 * @return GCD [deg]
	 */
	double Ho2GCD(double Ho){
		// The great-circle radius of the circle of equal altitude is the zenith distance. Ho 40
		// gives 50 deg.
		double GCD=90-Ho;
		return GCD;	
	}
	
	
	/**
	 * Plot Circle Of Equal Altitude
	 * 
	 * @param GHA [deg]
	 * @param Dec [deg]
	 * @param Ho  Observed altitude [deg]
	 * @param star   star name
	 * @param color  circle color
	 * 
	 * @return circle
	 */
	public Circle plotCoP(double GHA,double Dec,double Ho,String star, int color){
		
		double Bc=Dec2B(Dec);
		double Lc=GHA2L(GHA);
		   
		// 60 nm per degree times 1852 m per nm, so 50 deg gives 5,556,000 m.
		double rc=60*1852*Ho2GCD(Ho);// Circle radius [m]
		
		String scop = "";
	
		scop=scop+"GHA = "+GHA+" º  Dec = "+Dec+" º\n"+"Ho = "+Ho+" º";
		
		// Plot marker
		AddMarker(Bc, Lc, BitmapDescriptorFactory.HUE_YELLOW, star, scop);
		
		// Plot Circle of equal altitude
		
        CircleOptions circleOptions = new CircleOptions()
        .center(new LatLng(Bc, Lc))
        .radius(rc) 
        .strokeColor(color)
        .strokeWidth(5); 
        
        Circle cop = googleMap.addCircle(circleOptions);
        return(cop);
	}

}
