/*
 * Places coloured, titled markers on the GoogleMap given to the constructor, which every later
 * call reuses. The three AddMarker overloads chain from fewest to most arguments. The shortest
 * builds a snippet from the position with outformat.D2Bstr and D2Lstr, the middle one sets
 * draggable to false, and the longest builds the MarkerOptions, adds the marker and opens its info
 * window.
 */
package ZendeLor.GoogleMaps;

import ZendeLor.outformat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMapsPlot {
    private GoogleMap googleMap;

    public GoogleMapsPlot(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public void AddMarker(double latitude, double longitude,
                          float markercolor,
                          String title){
        String phLa= outformat.D2Bstr(latitude)+ "   " +
                outformat.D2Lstr(longitude);
        AddMarker(latitude, longitude, markercolor,title, phLa);
    }

    public void AddMarker(double latitude, double longitude,
                          float markercolor,
                          String title, String snippet) {
        AddMarker(latitude, longitude, markercolor,title, snippet, false);
    }

    public void AddMarker(double latitude, double longitude,
                          float markercolor,
                          String title, String snippet, boolean draggable){
        MarkerOptions marker = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title)
                .snippet(snippet)
                .draggable(draggable);
        // markercolor is a hue value passed to defaultMarker, such as the
        // BitmapDescriptorFactory.HUE_ constants that GoogleMapsPlotLoP passes.
        marker.icon(BitmapDescriptorFactory.defaultMarker(markercolor));
        Marker m = googleMap.addMarker(marker);
        // Opening the info window right after adding shows the title and snippet without a tap.
        m.showInfoWindow();
    }
}
