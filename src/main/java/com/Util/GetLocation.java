package com.Util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import ZendeLor.Util.Info;
import ZendeLor.outformat;

public class GetLocation {
	Context context;
	Activity activity;
	
	public GetLocation(Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}
	
	String output= "";
	// One listener for every call: asking again replaces its request instead of adding one.
	LocationListener listener = new LocationListener() {
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
		@Override
		public void onProviderEnabled(String provider) {
		}
		@Override
		public void onProviderDisabled(String provider) {
		}
		@Override
		public void onLocationChanged(Location location) {
		}
	};
	/**
	 * Returns null when the service is missing, no provider is enabled, or no last known fix
	 * exists.
	 */
	public Location getLocation() {
		LocationManager locationManager = null;
		String provider = "";
		Location location = null;
		// B holds latitude and L longitude; both stay 0 without a fix.
		double L=0d, B=0d;
		boolean canGetLocation = true, isGPSEnabled = false, isNetworkEnabled = false;
		try {
			locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
			if (null == locationManager) return null;
			// getting GPS status
			isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			// GPS wins whenever enabled; the network provider is used only when GPS is off.
			if (isGPSEnabled) {
				provider = LocationManager.GPS_PROVIDER;
			} else if (isNetworkEnabled) {
				provider = LocationManager.NETWORK_PROVIDER;
			} else {
				canGetLocation = false;
			}
			if (canGetLocation) {
				// listener only keeps the provider active; the last known location is read below
				locationManager.requestLocationUpdates(provider, 0, 0, listener);
				location = locationManager.getLastKnownLocation(provider);
				if (null != location) {
					B = location.getLatitude();
					L = location.getLongitude();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached even after an exception, so the report records whatever was gathered; output is
		// never cleared, so repeated calls keep appending.
		output += "isNetworkEnabled = " + isNetworkEnabled + "\n";
		output += "isGPSEnabled = " + isGPSEnabled + "\n";
		output += "locationManager = " + locationManager + "\n";
		output += "location = " + location + "\n";
		output += "B = " + outformat.D2Bstr(B) + "\n";
		output += "L = " + outformat.D2Lstr(L) + "\n";

		return location;
	}
	/**
	 * Output stays empty until getLocation has run.
	 */
	public void showLog() {
		Info.MessageWindow(context, "Location", output);
	}
}
