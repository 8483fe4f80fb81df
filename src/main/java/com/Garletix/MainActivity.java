/*
 * Lets the user pick two points with long clicks on a Google map and shows the route between them.
 * The first long click stores the departure, and the second stores the destination, labels it with
 * course and distance from GreatCircleGarletix and draws two lines. Route points and texts are
 * static, so onResume can put them back once on a fresh activity's map. getMap must run before
 * initilizeMap, and drawing needs googleMap non-null.
 */
package com.Garletix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.SeltaFen.GoogleMapsPlotCoastal;
import ZendeLor.Garletix.PointLatLng;
import ZendeLor.outformat;
import ZendeLor.Util.Info;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;


public class MainActivity extends Activity implements GoogleMap.OnMapClickListener,GoogleMap.OnMapLongClickListener {
	Circle c1 = null;
	int count = 0;
	final Context context = this;

	private GoogleMap googleMap;
	/**
	 * True when the next long click sets the departure, false when it sets the destination.
	 */
	boolean flag = true;
	GoogleMapsPlotCoastal plot;
	/**
	 * Static, so the chosen points outlive one activity instance; New sets all four to 0.
	 */
	static double B1, L1;
	static double B2, L2;
	/**
	 * st1 and st are the marker titles, sst the course and distance snippet; onResume reuses all
	 * three.
	 */
	static String st1, st, sst;

	/**
	 * outputS holds the route text for the Output dialog; logS is rebuilt there each time.
	 */
	static String outputS, logS;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		try {

			// Loading map
			getMap();
			// This needs a non-null googleMap. Otherwise it throws, and the catch skips the rest
			// of the setup, leaving plot null; onResume and the menus then leave the map alone.
			initilizeMap();
			googleMap.setOnMapClickListener(this);
			googleMap.setOnMapLongClickListener(this);

			plot = new GoogleMapsPlotCoastal(googleMap);
			
			debugS = "";

		} catch (Exception e) {
			e.printStackTrace();
		}
		debugS = debugS + ("[" + count++ + "]" + "onCreate()" + "\n");
	}
	
	

	
	/**
	 * Fetches the map from the fragment only if none is held yet; a null result shows a toast and
	 * leaves googleMap null.
	 */
	private void getMap() {

		// function to load maps. If maps are not created it will create it for
		// us. Map should be in landscape mode
		if (googleMap == null) {
			googleMap = ((MapFragment) getFragmentManager().findFragmentById(
					R.id.map)).getMap();

			if (googleMap == null) {
				Toast.makeText(getApplicationContext(),
						"Sorry! unable to create maps", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
		
		/**
		 * Sets the map type, location layer, zoom and location buttons, compass and gestures on
		 * googleMap.
		 */
		private void initilizeMap() {
			// setting map type
			 googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			
			// display user location on map ON
			googleMap.setMyLocationEnabled(true);
		
			// display zoom on map
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			// Enabling MyLocation Layer of Google Map
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			
			googleMap.getUiSettings().setRotateGesturesEnabled(true);			
			googleMap.getUiSettings().setZoomGesturesEnabled(true);
			
		}
		
		@Override
		public void onMapClick(LatLng point) {
		}
		
		
		/**
		 * Alternates on flag. Example: a long click at 10 N, 20 E with flag true stores B1 = 10,
		 * L1 = 20, adds a blue marker and clears flag; the next long click fills B2, L2, adds a
		 * green marker and sets flag again.
		 */
		@Override
		public void onMapLongClick(LatLng point) {
			
			GreatCircleGarletix gc = new GreatCircleGarletix();
			
			if (flag){
				B1 = point.latitude;
				L1= point.longitude;
				st1 = "Departure: " + outformat.D2Bstr(B1) + "  " + outformat.D2Lstr(L1);
				AddMarker(B1, L1, BitmapDescriptorFactory.HUE_BLUE, st1,
						"1->2: C, D");
				// Replacing rather than appending means the Output dialog shows only the latest
				// route.
				outputS = st1 + "\n"; 
				flag = false;
			}
			else {	
				B2 = point.latitude;
				L2= point.longitude;
				st =  "Destination: " + outformat.D2Bstr(B2) + "  " + outformat.D2Lstr(L2);
				// Course is in degrees to one decimal. Distance is the central angle times 60, so
				// one degree of arc reads 60 nm. For coincident points Course returns -31, which
				// is printed as is.
				sst = "  C = " +  String.format("%.1f\u00ba",gc.Course(B1, L1, B2, L2) ) +
						 "  D = " + String.format("%.2f nm", gc.Distance(B1, L1, B2, L2) );
				AddMarker(B2, L2, BitmapDescriptorFactory.HUE_GREEN, st, sst);
				outputS = outputS + st + "\n"; 
				outputS = outputS + sst+  "\n\n"; 
				// A third long click starts a new route; earlier markers and lines stay until New
				// clears the map.
				flag = true;
				
				//Plot lines:
				googleMap.addPolyline(new PolylineOptions()
			    .add(new LatLng(B1, L1), 
			    		 new LatLng(B2, L2)).width(5).color(Color.GRAY).geodesic(false) );
				// With geodesic true the light gray line follows the great circle between the same
				// points.
				googleMap.addPolyline(new PolylineOptions()
			    .add(new LatLng(B1, L1), 
			    		 new LatLng(B2, L2)).width(5).color(Color.LTGRAY).geodesic(true) );		
		
				}
			
		}

		
		
		
		@Override
		protected void onResume(){
			super.onResume();
			
			// Both latitudes and both longitudes must differ. After New all are 0, so nothing is
			// redrawn. Only the first resume of an activity draws the kept route on its new map;
			// later resumes find it still drawn. Without a map there is nothing to draw.
			if (!redrawn && googleMap != null && B1 != B2 && L1 != L2) {		
			AddMarker(B1, L1, BitmapDescriptorFactory.HUE_BLUE, st1, "1->2: C, D");
			AddMarker(B2, L2, BitmapDescriptorFactory.HUE_GREEN, st, sst);
			//Plot lines:
			googleMap.addPolyline(new PolylineOptions()
	    	.add(new LatLng(B1, L1), 
	    		 new LatLng(B2, L2)).width(5).color(Color.GRAY).geodesic(false) );
			googleMap.addPolyline(new PolylineOptions()
			.add(new LatLng(B1, L1), 
					 new LatLng(B2, L2)).width(5).color(Color.LTGRAY).geodesic(true) );			
			
			
			}
			// Set even when nothing is drawn, so this instance never redraws on later resumes.
			redrawn = true;
		}
		boolean redrawn = false;
		
	

		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.main, menu);
	          
			return true;
		}
		/**
		 * Track the chosen map type; onPrepareOptionsMenu copies them onto the checkable items.
		 */
		boolean isMenu_normal_mapChecked = true;
		boolean isMenu_satellite_mapChecked = false;

		
		/**
		 * Runs before the menu is shown, so the check marks match the two fields.
		 */
		public boolean onPrepareOptionsMenu(Menu menu) {
			
			super.onPrepareOptionsMenu(menu);
			   
		    menu.findItem(R.id.menu_normal_map).setChecked(isMenu_normal_mapChecked);
		    menu.findItem(R.id.menu_satellite_map).setChecked(isMenu_satellite_mapChecked);
		    
		    return true;
		}
		
		
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // This local shadows the field flag and is the result; New resets the field through
	        // this.flag.
	        boolean flag = true;
	        
	       
	        switch (item.getItemId()) {
	                       
	            case R.id.menu_new:
	            	// The field flag is reset too, so the next long click sets a departure.
	            	L1=L2=B1=B2=0;
	            	outputS="";
	            	if (googleMap != null) googleMap.clear();
	            	this.flag = true;
	                flag = true;
	                break;  
	            
	            
	            case R.id.menu_output:
	            	GreatCircleGarletix rte = new GreatCircleGarletix();
	            	  
	            	// Waypoints are 5 degrees of longitude apart. Example: L1 = 0, L2 = 20 adds
	            	// meridians 5, 10 and 15, since 20 lies within half a step of the destination,
	            	// giving five points. With no route set all values are 0 and the list is two
	            	// points at 0, 0.
	            	double dLwp = 5;
	            	ArrayList<PointLatLng> wpt =
	            			rte.GreatCircleRouteWayPoints(B1, L1, B2, L2, dLwp); 

	            	logS = "Great Circle Route WayPoints:\n";
	            	// Numbering starts at 1, so the departure is Wpt1 and the destination the last
	            	// entry.
	            	int k = 1;
	            	for (PointLatLng e : wpt) {
	                	logS = logS+"Wpt"+k+"("+outformat.D2Bstr(e.Lat) + ", " +  outformat.D2Lstr(e.Lng)+")\n";
	                	k++;
	                }

	            	Info.MessageWindow(context,"Output",  outputS+logS);

	                flag = true;
	                break;       	            	

	                // Open the About activity
	            case R.id.menu_about:
	                Intent intentA = new Intent(this, AboutActivity.class);
	                startActivity(intentA);
	                flag = true;
	                break;        
	                

	            case R.id.menu_help:
	            	String outs= "Events on map:\n\n";
	            	
	            outs= outs+"- Long click 1: Adds the departure point\n";
	            outs= outs+"- Long click 2: Adds the destination point and plots RL and GC\n";
	            outs= outs+"       Tap the Mark to see the information\n";
	            outs= outs+"\n\n";
	            
	            	Info.MessageWindow(this,"Help",  outs);
	                flag = true;
	                break;
	          
	            
	            case R.id.menu_satellite_map:
	            	if (googleMap != null) googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
	            	// The flags change even without a map, so the check mark follows the choice.
	            	isMenu_normal_mapChecked = false;
	            	isMenu_satellite_mapChecked = true;
	                flag = true;
	                break;
	            case R.id.menu_normal_map:
            		if (googleMap != null) googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
	            	isMenu_normal_mapChecked = true;
	            	isMenu_satellite_mapChecked = false;
	                flag = true;	            	
	                break;
	            default:
	                flag = super.onOptionsItemSelected(item);
	                break;
	        }
	    
	        return flag;
	    
	    }		

		
				
		/**
		 * Adds a marker with hue and title but no snippet, leaving its info window closed; needs
		 * googleMap non-null.
		 */
		public void AddMarker(double B, double L, float color, String name){
			MarkerOptions marker = new MarkerOptions().position(
					new LatLng(B,L)).title(name);                       
		 
			// changing marker color
			marker.icon(BitmapDescriptorFactory
					.defaultMarker(color));
		 
			googleMap.addMarker(marker);
		 
		}
				
		
		public void AddMarker(double B, double L, float color, String name, String snippet){
			MarkerOptions marker = new MarkerOptions().position(
					new LatLng(B,L)).title(name).snippet(snippet);                       
		 
			// changing marker color
			marker.icon(BitmapDescriptorFactory.defaultMarker(color));
		 
			Marker  mark = googleMap.addMarker(marker);
			// The info window opens without a tap; the map shows one at a time, so the newest
			// replaces any earlier one.
			mark.showInfoWindow();
		}
		
		
	String debugS;
}
