package com.Garletix;

import ZendeLor.Garletix.PointLatLng;
import com.Zenvinex.Sexagesimal;

import java.util.ArrayList;

public class GreatCircleGarletix extends Sexagesimal{
	public String log = "";
	// Distance:
	public double Distance (double Bd, double Ld, double Ba, double La) {
		double dlo,dlad, D;
		dlo = La-Ld;
		// Normalising dlo makes routes across the 180 meridian take the short way.
		dlo= ang_180(dlo);
		dlad = SIN(Bd)*SIN(Ba) + COS(Bd)*COS(Ba)*COS(dlo);
		// Rounding can push dlad just past 1 for coincident points, where ACOS has no value.
		if (dlad > 1) dlad = 1;
		dlad= ACOS(dlad);
		// One arc minute is one nautical mile, so 1 degree gives 60 nm.
		D = dlad*60;
			
		return D;
	}		

	// Course:
	public double Course (double Bd, double Ld, double Ba, double La){
		double dlo,C;
		dlo = La - Ld;
		dlo= ang_180(dlo);
		double CC = Distance(Bd, Ld, Ba, La) / 60;
		if (CC == 0) {
			// -31 is returned only for zero distance. A later valid call leaves log unchanged.
			C = -31; log = "Error: D = 0\n";
		}
		else {
			C = (SIN(Ba)- COS(CC)*SIN(Bd))/(SIN(CC)*COS(Bd));
			// Rounding can push C slightly outside [-1,1], where ACOS has no value.
			if (C > 1) C=1;
			else {
				if (C < -1) C = -1;
			}			
			C = ACOS(C);
			// For a westward dlo the course is measured past 180.
			if (dlo < 0){
				C = 360-C;
			}
			
		}
		return C;
	}

	// Latitude of the point at longitude L			
	double Equation (double a, double b, double L) {
		//L = item, L of the next point
		double Bx;
	
		Bx = ATAN(TAN(b) * SIN(L - a));
	
		return Bx;
	}

	// Latitude of the point where the path crosses the meridian Lx			
	double BxGC(double B1, double L1, double B2, double L2, double Lx){
		double Bx;
		Bx = ATAN( (SIN(B1)*COS(B2)*SIN(Lx-L2)-SIN(B2)*COS(B1)*SIN(Lx-L1))
					/(COS(B1)*COS(B2)*SIN(L1-L2)) );
		return Bx;
	}
	
	// Waypoints
	public ArrayList<PointLatLng> GreatCircleRouteWayPoints(double B1, double L1, double B2, double L2, double dLWp){
		// dLWp: longitude diference between waypoints

		ArrayList<PointLatLng> wpt = new ArrayList<PointLatLng>();
		
		wpt.add(new PointLatLng(B1, L1) );
		double dL = L2-L1;
		dL= ang_180(dL);
		if (fabs(dL) > dLWp){
			// dL keeps the route's east or west sign and has magnitude dLWp.
			dL = dL/fabs(dL)*dLWp;
			int j = 1;

			while (true) {
				// Waypoints fall on whole multiples of dL. Example: L1 = 12, dL = -5 gives 10
				// first.
				double Li = (floor(L1/dL)+j)*dL;
				Li= ang_180(Li);
				double Bi = BxGC(B1,L1,B2,L2,Li);
				// This stops at half a step of L2 or nearer, so no waypoint sits right at the
				// destination.
				if (!(fabs(ang_180(L2-Li)) > fabs(dL)/2)) break;
				wpt.add(new PointLatLng(Bi, Li) );
				j++;
			}
			
		}		
		
		wpt.add(new PointLatLng(B2, L2));
		return wpt;
	}

	
	// Waypoints
	public ArrayList<PointLatLng> GreatCircleWayPoints(double B1, double L1, double B2, double L2, double dLWp){

		ArrayList<PointLatLng> wpt = new ArrayList<PointLatLng>();		
		
		double dL = L2-L1;
		// On a meridian route, BxGC cannot be used, so both poles are added as endpoints.
		if (fabs(ang_180(dL)) < EPSILON) {
			wpt.add(new PointLatLng(90, L1) );
			wpt.add(new PointLatLng(-90, L1) );
		}
		if (B1==0 && B2==0) {
			wpt.add(new PointLatLng(0, -180) );
			wpt.add(new PointLatLng(0, 180) );
		}
		// View Latitude and longitude lines:	
		double Li;
		// This samples the whole circle from -180 to 180, appended after any special points.
		for (Li=-180; Li<=180; Li=Li + dLWp){
			double Bi = BxGC(B1,L1,B2,L2,Li);
			wpt.add(new PointLatLng(Bi, Li) );
		}
		
		return wpt;
	}
	
}
