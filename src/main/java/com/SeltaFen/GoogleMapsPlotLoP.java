package com.SeltaFen;

import android.graphics.Color;

import ZendeLor.outformat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMapsPlotLoP extends GoogleMapsPlot{

	private GoogleMap googleMap;

	// constructor
	public GoogleMapsPlotLoP(GoogleMap map) {
		super(map);
		this.googleMap=map;
	}
	
	/**
	 * Marcq St Hilaire plot. It draws the intercept from the assumed position (Bdr, Ldr) along
	 * azimuth Z, then the line of position through its end, then markers at both points.
	 */
	public void plotMarcqStHilaireLoP(double Bdr, double Ldr, double p, double Z, String star, int color){

		// p is in degrees and d is in nautical miles (minutes of arc): p 0.25 gives 15'. d is
		// passed as speed with t = 1 h, so it is the distance run.
		double d=p*60;	
		double BI, LI;
		// Uses this class's own DR formulas, which match those in MidLatitudeGarletix.
		BI=DRLatitude(Bdr, 1, Z,  d);
		LI=DRLongitude(Bdr, Ldr, 1, Z, d);
    	//  Intercept line from the assumed position along the azimuth
		googleMap.addPolyline(new PolylineOptions().add(new LatLng(Bdr, Ldr), new LatLng(BI, LI)).width(5).color(Color.GRAY).geodesic(true));

		// Line of position
		double B1=DRLatitude(BI, 1, Z-90,  10);
		// The line-of-position ends lie 10 nm each side of the intercept point, at Z - 90 and Z +
		// 90, so the line is 20 nm long and perpendicular to the azimuth.
		double L1=DRLongitude(BI, LI, 1, Z-90, 10);
		double B2=DRLatitude(BI, 1, Z+90,  10);
		double L2=DRLongitude(BI, LI, 1, Z+90, 10);
		
    	// Unlike the intercept line, this polyline is not geodesic and keeps the default width.
    	PolylineOptions rectOptions = new PolylineOptions()
                .add(new LatLng(B1, L1))  // Vertix 1
                .add(new LatLng(B2, L2))  // Vertix 2
                .color(color);  // Color

    	googleMap.addPolyline(rectOptions);
    	
		String APstr = outformat.D2Bstr(Bdr)+"  "+outformat.D2Lstr(Ldr);
    	AddMarker(Bdr, Ldr, BitmapDescriptorFactory.HUE_AZURE, "AP", APstr);

		// String.format uses the default locale, so the decimal separator may be a comma.
		String determinante="p = "+String.format("%.2f", d)+"'  Z = "+String.format("%.1f", Z)+ " º";
    	AddMarker(BI, LI, BitmapDescriptorFactory.HUE_YELLOW, star, determinante);
        

	}

	/**
	 * Calculate latitude from deduced reckoning using the velocity algorithm
	 * 
	 * @param Be initial latitude [deg] [N(+) S(-)]
	 * @param t travel time [h]
	 * @param R rumbo [deg] [0-360)
	 * @param V speed [kn]
	 * 
	 * @return deduced reckoning latitude [deg] [N(+) S(-)]
	 */
	public static double DRLatitude(double Be, double t, double R, double V) {
		double B;
		// Dividing by 60 turns nautical miles into degrees of latitude. 30 kn due north for 1 h
		// adds 0.5 deg.
		B=Be+V/60.*t*COS(R);
		return B;	
	}

	/**
	 * Calculate longitude from deduced reckoning using the velocity algorithm
	 * @param Be initial latitude [deg] [N(+) S(-)]
	 * @param Le initial longitude [deg] [E(+) W(-)] 
	 * @param t travel time [h]
	 * @param R rumbo [deg] [0-360)
	 * @param V speed [kn]
	 * 
	 * @return deduced reckoning longitude [deg] [E(+) W(-)] 
	 */
	public static double DRLongitude(double Be, double Le, double t, double R, double V) {
		double L;

		// Departure is divided by cos(start latitude). 60 nm east at 60N moves L by 2 deg, and the
		// result grows without bound near the poles.
		L=Le+V/60.*t*SIN(R)/COS(Be);


		return L;	
	}
	
	/**
	 * Trigonometric sine function with degree units
	 * @param x [deg] 
	 * @return sin(x) 
	 */
	public static double SIN(double x){
		double y=Math.sin(Math.PI*x/180.);
		return y;
	}
	
	/**
	 * Trigonometric cosine function with degree units
	 * @param x [deg] 
	 * @return cos(x) 
	 */
	public static double COS(double x){
		double y=Math.cos(Math.PI*x/180.);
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
	 * Normalize angle between [0-360]
	 * @param ang angle [deg]
	 * @return normalized angle
	 */
	public static double ang_0_360(double ang){
		while(ang<0.0) ang+=360.0;
		while(ang>360.0) ang-=360.0;
		// 360 itself is returned unchanged. Infinite input never leaves the loops.
		return ang;
	}
	
}
