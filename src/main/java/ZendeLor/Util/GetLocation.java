/*
 * Wraps the Android LocationManager. getLocation picks GPS over the network provider, registers
 * the listener, and returns that provider's last known fix. Along the way it appends a diagnostic
 * text to output, which showLog displays, so showLog shows nothing until getLocation has run.
 */
package ZendeLor.Util;

import ZendeLor.outformat;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class GetLocation {

    Activity activity;
    Context context;

    public GetLocation(Activity actividad, Context contexto) {
        activity = actividad;
        context = contexto;
    }

    String output = "";

    // One listener for every call: asking again replaces its request instead of adding one.
    LocationListener listener = new LocationListener() {
        // The listener ignores updates, so its registration only keeps the provider active, and
        // the result comes from getLastKnownLocation.
        public void onLocationChanged(Location location) {}

        public void onProviderDisabled(String provider) {}

        public void onProviderEnabled(String provider) {}

        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {}
    };

    public Location getLocation() {
        LocationManager locationManager = null;
        Location location = null;
        double latitude=0.0, longitude=0.0;
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;

        try {
            // Get a reference to the LocationManager object.
            locationManager = (LocationManager) activity
                    .getSystemService(Context.LOCATION_SERVICE);

            // Returning here skips the diagnostic text, so output is left unchanged.
            if(locationManager==null)
                return null;

            // Get Current Location
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);


            String provider;
            if (isGPSEnabled) {
                provider = LocationManager.GPS_PROVIDER;
            }
            else if (isNetworkEnabled) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            else {
                // We cannot get the location
                provider = "";
            }

            if(!provider.equalsIgnoreCase("")) {
                // Request location updates
                locationManager.requestLocationUpdates(provider,
                        0,
                        0, listener);

                // This can be null when the provider has no fix yet, and then latitude and
                // longitude stay 0.0.
                location = locationManager.getLastKnownLocation(provider);

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
        catch (Exception e) {
            // Any failure, such as a SecurityException without location permission, is printed and
            // swallowed, so the text is still written and the location may be null.
            e.printStackTrace();
        }

        // output is appended to on every call and never cleared, so showLog shows the history of
        // all calls.
        output+="isNetworkEnabled = "+isNetworkEnabled+"\n";
        output+="isGPSEnabled = "+isGPSEnabled+"\n";
        output+="locationManager = "+locationManager+"\n";
        output+="location = "+location+"\n";
        output+="\n";
        output+="B = "+outformat.D2Bstr(latitude)+"\n";
        output+="L = "+outformat.D2Lstr(longitude)+"\n";
        return location;
    }

    public void showLog() {
        Info.MessageWindow(context,"Location", output);
    }

}
