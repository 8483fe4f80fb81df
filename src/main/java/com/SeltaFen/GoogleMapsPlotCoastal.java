package com.SeltaFen;

import com.Zenvinex.MidLatitudeGarletix;
import com.Zenvinex.Sexagesimal;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMapsPlotCoastal extends GoogleMapsPlot{

	private GoogleMap googleMap;

	// constructor
	public GoogleMapsPlotCoastal(GoogleMap map) {
		super(map);
		this.googleMap=map;
	}
	
	/**
	 * Plot Bearing
	 * 
	 * @param B     position latitude   [deg]
	 * @param L     position longitude  [deg]
	 * @param RV    bearing             [deg]
	 * @param star  bearing object name
	 * @param color bearing color
	 * 
	 * @return Polyline
	 */
	public Polyline Bearing(double B, double L, double RV, String star, int color){
		
		// The far end lies 30 nm from (B, L) on the reciprocal of RV. The DR formula is run for 1
		// h at 30 kn to get that distance.
		double B2=MidLatitudeGarletix.DRLatitude(B, 1, RV+180,  30);
    	double L2=MidLatitudeGarletix.DRLongitude(B, L, 1, RV+180, 30);
    	Polyline brg = googleMap.addPolyline(new PolylineOptions().add(new LatLng(B, L), new LatLng(B2, L2)).width(5).color(color).geodesic(true));
    	return brg;
	}
	
	/**
	 * Plot Range
	 * 
	 * @param Bc    site latitude   [deg]
	 * @param Lc    site longitude  [deg]
	 * @param R     Range           [nm]
	 * @param star  Range reference site name
	 * @param color range color
	 * 
	 * @return Circle
	 */
	public Circle Range(double Bc, double Lc, double R, String star, int color){

		CircleOptions circleOptions = new CircleOptions()
        .center(new LatLng(Bc, Lc))
        .radius(1852*R) 
        .strokeColor(color)
        .strokeWidth(5); 
        
        Circle rng = googleMap.addCircle(circleOptions);
        return rng;

	}

	/**
	 * Plot Horizontal Angle
	 * 
	 * @param B1 site 1 latitude   [deg]
	 * @param L1 site 1 longitude  [deg]
	 * @param B2 site 2 latitude   [deg]
	 * @param L2 site 2 longitude  [deg]
	 * @param HA Horizontal Angle      [deg]
	 * @param star  reference name
	 * @param color circle color
	 * 
	 * @return Circle (first of the two candidate circles)
	 */
	public Circle HorizontalAngle(double B1, double L1, double B2, double L2, double HA, String star, int color){

		double R12=MidLatitudeGarletix.Course(B1, L1, B2, L2);
		// By the inscribed-angle rule, the radius of a circle through both sites that sees them at
		// angle HA is chord / (2 sin HA). A 10 nm chord at HA 30 gives a 10 nm radius. HA 0 or 180
		// divides by zero.
		double distancia=MidLatitudeGarletix.Distance(B1, L1, B2, L2)/2/Sexagesimal.SIN(HA);
		
		double Rc1=R12+(90-HA);
		double Bcentro1=MidLatitudeGarletix.DRLatitude(B1, 1, Rc1, distancia);
		double Lcentro1=MidLatitudeGarletix.DRLongitude(B1, L1, 1, Rc1, distancia);
		
		double Rc2=R12-(90-HA);
		double Bcentro2=MidLatitudeGarletix.DRLatitude(B1, 1, Rc2, distancia);
		double Lcentro2=MidLatitudeGarletix.DRLongitude(B1, L1, 1, Rc2, distancia);
		
		Circle ac1=Range(Bcentro1, Lcentro1, distancia, "P1 HA", color) ;
		// The second circle is drawn on the map but not returned, so callers can only remove the
		// first.
		Range(Bcentro2, Lcentro2, distancia, "P2 HA", color) ;
		return ac1;

	}
	
}
