package com.SeltaFen;

import ZendeLor.outformat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * @file GoogleMapsPlot.java
 * @brief Plot objects in a GoogleMaps API V2.
 *
 */
public class GoogleMapsPlot {
	/**
	 * Map that markers are added to. Subclasses keep their own reference to the same map.
	 */
	private GoogleMap googleMap;

	public GoogleMapsPlot(GoogleMap map) {
		this.googleMap=map;
	}

	/**
	 * Add marker at true position B & L, with the position as dialog text.
	 * @param B true position latitude [deg]
	 * @param L true position longitude [deg]
	 * @param color (HSV)   HUE_AZURE, HUE_BLUE, HUE_CYAN, HUE_GREEN, HUE_MAGENTA, 
	 * 					    HUE_ORANGE, HUE_RED, HUE_ROSE, HUE_VIOLET, HUE_YELLOW.
	 * @param title Dialog title.
	 */
	public void AddMarker(double B, double L, float color, String title){
		// The default snippet is the formatted latitude and then the longitude, separated by three
		// spaces.
		String sst = outformat.D2Bstr(B)+"   "+outformat.D2Lstr(L);
		AddMarker(B, L, color, title, sst);
	}
	
	/**
	 * Add marker at true position B & L.
	 * @param B true position latitude [deg]
	 * @param L true position longitude [deg]
	 * @param color (HSV)   HUE_AZURE, HUE_BLUE, HUE_CYAN, HUE_GREEN, HUE_MAGENTA, 
	 * 					    HUE_ORANGE, HUE_RED, HUE_ROSE, HUE_VIOLET, HUE_YELLOW.
	 * @param title Dialog title.
	 * @param snippet Dialog text
	 */
	public void AddMarker(double B, double L, float color, String title, String snippet){

		
		MarkerOptions marker = new MarkerOptions().position(new LatLng(B, L)).title(title).snippet(snippet);
		
		// Default marker tinted with the given hue
		marker.icon(BitmapDescriptorFactory.defaultMarker(color));
        // The info window opens at once, so the title and snippet show without a tap. A GoogleMap
        // shows one info window at a time, so each new marker's window replaces the previous one.
        Marker mark = googleMap.addMarker(marker);
        mark.showInfoWindow();
	}
	
}
