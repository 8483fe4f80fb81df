/*
 * Lets the user pick a departure and a destination on a map with two long presses, then computes
 * the great circle course and distance, the distance saved against the rhumb line, the great
 * circle vertices and its equator nodes, and draws the routes and points. Static fields carry the
 * points, the results and the formatted text between the long-click handler, the marker drag
 * handler, the menu and the drawing code. GarletixCalculation must run before GarletixOutPut and
 * before any drawing that reads vtx and nodes. Draw clears the map and redraws everything; it runs
 * from onMapReady, from the drag handler and from onResume, which this class also calls directly
 * after changing state.
 */
package com.Garletix;

import ZendeLor.GoogleMaps.GoogleMapsPlot;
import ZendeLor.Garletix.GreatCircleGarletix;
import ZendeLor.Garletix.MidLatitudeGarletix;
import ZendeLor.Garletix.PointLatLng;
import ZendeLor.Util.Info;
import ZendeLor.Util.clipboardUtil;
import ZendeLor.outformat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The activity registers itself with the map in onMapReady, for both tap and long-press events,
 * and is also the callback that receives the map.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener {

	/**
	 * Assigned in onMapReady after the map listeners are set, and used for every marker this class
	 * places.
	 */
	GoogleMapsPlot plot;
    /**
     * The same object as this; the Output dialog is opened with it.
     */
    final Context context = this;
    private GoogleMap googleMap;                // Reference to the google map inside the application - GNSS
    /**
     * These strings and the other static fields belong to the class, not to one instance, so their
     * values survive a new instance of this activity in the same process; GarletixOutPut refills
     * them.
     */
    static String outputS = "";                 // Output with BWC format (garletix 1st and 2nd points)
    static String parameters = "";              // Output with vertices and nodes format
    /**
     * Set true only after a destination long press and false after a departure long press or New;
     * the Output menu item does nothing while it is false.
     */
    static boolean flagPrintOutput;             // Flag for controlling the printing of BWC parameters in the menu
    /**
     * Toggled from the menu; it is passed on when the departure and destination markers are
     * placed, and onMarkerDragEnd ignores drags while it is false.
     */
    static boolean flagSetDrag;                 // Flag for setting drag marker (departure-P1 and destination-P2)
    /**
     * True means the next long press sets the departure, false means it sets the destination.
     */
    static boolean flagSetP1P2 = true;          // Flag for whether the next long click sets P1 or P2
    /**
     * All zero at start and after New; every plot method draws only when both the latitudes and
     * the longitudes differ, so a point pair sharing either coordinate draws nothing.
     */
    static double B1, L1, B2, L2;               // Departure and destination positions in degrees
    static double Cgc, Dgc;                     // Great Circle (GC) course, distance
    /**
     * Rhumb line distance minus great circle distance, in nm, set in GarletixCalculation.
     */
    double save = 0;                            // Sailing save
    static String sP1 = "", sP2 = "";           // Departure and destination coordinates as displayed strings.
    static String sCD = "";                     // GC course, distance as displayed strings.
    /**
     * The three map-type flags are always set together in onOptionsItemSelected with exactly one
     * true; the satellite flag also makes the dashed great circle white.
     */
    boolean isMenu_normal_mapChecked = true;     // Menu state, mark/unmark the checkbox
    boolean isMenu_satellite_mapChecked = false; // Menu state, mark/unmark the checkbox
    boolean isMenu_terrain_mapChecked = false;   // Menu state, mark/unmark the checkbox
    /**
     * Both are null until the first GarletixCalculation; output and drawing read indexes 0 and 1
     * of each.
     */
    static PointLatLng[] vtx, nodes;            // Vertices and nodes of the GC

    /**
     * Loads the layout, keeps the screen on, asks for the map asynchronously and, on API 23 and
     * above, requests location permission if fine location is not yet granted.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maps);

		// Set the window to keep the screen on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Handling the call back algorithm for the map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so googleMap stays null until then; Draw
        // checks for that.
        mapFragment.getMapAsync(this);
		
		// Check for the GPS location detection permission.
		if (Build.VERSION.SDK_INT > 22) {
			// Only fine location is checked here, while the request below asks for both coarse and
			// fine.
			if (!checkIfAlreadyhavePermission()) {
				requestForSpecificPermission();
			}
		}
	}
    
    // ---------------------------------------------------------------------------------------------
    private void GarletixCalculation() {
        // Great Circle (GC) and Rhumb Line (RL) garletix
    	// GC
        GreatCircleGarletix  GC = new GreatCircleGarletix();
        // Reads the shared B1, L1, B2, L2 and writes Cgc, Dgc, save, vtx and nodes, so every
        // caller sets the points first.
        Cgc = GC.Course(B1, L1, B2, L2);               // GC course in [deg]
        Dgc = GC.Distance(B1, L1, B2, L2);             // GC distance in [nm]
        // Sailing save
        double Drl = MidLatitudeGarletix.Distance(B1, L1, B2, L2);    // RL distance in [nm]
        save = Drl - Dgc;
        // Each call replaces both arrays, so drawing and output always see the pair for the
        // current points.
        vtx = GC.Vertex(B1, L1, B2, L2);              // Vertices of the GC
        nodes = GC.Nodes(B1, L1, B2, L2);             // Intersection nodes with the Equator
    }
    
    /**
     * Needs GarletixCalculation first, since it reads the course, distance, save, vtx and nodes.
     */
    private void GarletixOutPut() {
    	// Output
    	sP1 = outformat.D2Bstr(B1) + "  " + outformat.D2Lstr(L1);
    	// Assigned with = rather than +=, so each call rebuilds the text instead of appending to
    	// the previous route.
    	outputS = "Departure" + "\n";
    	outputS += sP1 + "\n";
    	sP2 = outformat.D2Bstr(B2) + "  " + outformat.D2Lstr(L2);
    	// Example: Cgc 45.678 and Dgc 1234.567 format as "C = 45.7" followed by the sign, then "D
    	// = 1234.57 nm".
    	sCD = "C = " + String.format("%.1f"+(char) 186, Cgc) +  "  D = " + String.format("%.2f nm", Dgc);
    	outputS += "Destination" + "\n";
    	outputS += sP2 + "\n";
    	outputS += "GC course and distance" + "\n";
    	outputS += sCD + "\n";
    	outputS += "Save = " + String.format("%.2f nm", save);
        outputS +=  "\n" + "\n";

        // Restarted from scratch like outputS; holds four lines, V1 and V2 then N1 and N2, each as
        // formatted latitude and longitude.
        parameters = "Vertices";
        parameters += "\n";
        parameters += "V1  " + outformat.D2Bstr(vtx[0].Lat) + "   " + outformat.D2Lstr(vtx[0].Lng);
        parameters += "\n";
        parameters += "V2  " + outformat.D2Bstr(vtx[1].Lat) + "   " + outformat.D2Lstr(vtx[1].Lng);
        parameters += "\n";
        parameters += "Nodes";
        parameters += "\n";
        parameters += "N1  " + outformat.D2Bstr(nodes[0].Lat) + "   " + outformat.D2Lstr(nodes[0].Lng);
        parameters += "\n";
        parameters += "N2  " + outformat.D2Bstr(nodes[1].Lat) + "   " + outformat.D2Lstr(nodes[1].Lng);
        parameters += "\n" + "\n";
    }

    /**
     * Collects six points (both nodes, both vertices, departure and destination), sorts them by
     * longitude through WayPoint.compareTo and appends a copy of the first, returning seven
     * entries that plot_GC joins into a closed ring.
     */
    private List<WayPoint> SortWayPointByLongitude() {
	    List<WayPoint> wps = new ArrayList<>();

        wps.add(new WayPoint(nodes[0].Lat, nodes[0].Lng));
        wps.add(new WayPoint(vtx[0].Lat, vtx[0].Lng));
        wps.add(new WayPoint(nodes[1].Lat, nodes[1].Lng));
        wps.add(new WayPoint(vtx[1].Lat, vtx[1].Lng));

        wps.add(new WayPoint(B1, L1));
        wps.add(new WayPoint(B2, L2));

        // Collections.sort is stable, so points with equal longitude keep the order in which they
        // were added above. Example: N1 -170, V1 -80, P1 -5, N2 10, P2 30, V2 100 sort to N1, V1,
        // P1, N2, P2, V2.
        Collections.sort(wps); // Simple sort.
        // The seventh entry repeats the first so the drawn line returns to its start.
        wps.add(new WayPoint(wps.get(0).latitude, wps.get(0).longitude));
        return (wps);
    }

    @Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored before initializeMap and Draw, since both read the field.
		this.googleMap = googleMap;

        // Any exception during setup is only printed, so the marker drag listener below is still
        // registered.
        try {
            initializeMap();
            this.googleMap.setOnMapClickListener(this);
			this.googleMap.setOnMapLongClickListener(this);
            plot = new GoogleMapsPlot(this.googleMap);
            // With no points chosen this only clears the map; with points kept in the static
            // fields the previous route is redrawn.
            Draw();
		} catch (Exception e) {
            e.printStackTrace();
        }

	    this.googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Drags count only while dragging is switched on from the menu.
                if (flagSetDrag) {
                    // The departure title is "Departure" followed by the course and distance text,
                    // set in plot_P1_P2, so a contains test on "Destination" separates the two
                    // markers.
                    if (marker.getTitle().contains("Destination")) {
                        B2 = marker.getPosition().latitude;
                        L2 = marker.getPosition().longitude;
                    } else { // "Departure"
                        B1 = marker.getPosition().latitude;
                        L1 = marker.getPosition().longitude;
                    }
                    // Recompute, reformat, then redraw, in this order, because the text uses the
                    // new results and Draw reads the new vtx and nodes.
                    GarletixCalculation();
                    GarletixOutPut();
                    Draw();
                }
            }
        });
    }

    /**
     * Sets the normal map type, turns on the my-location layer only when both location permissions
     * are granted, else shows a toast, and enables the map controls in either case.
     */
    private void initializeMap() {
	    // Set the default style of the map
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Get the current location.
        /* For the GPS/GNSS the manifest should provide the following permission.
         <uses-permission android:name="android.permission.ACCESS_COARSE_LOCATION" />
         <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />
         */
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
		 && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        // Called only under the permission check, since the Maps API requires location permission
        // for the my-location layer.
        googleMap.setMyLocationEnabled(true);
		} else {
         Toast.makeText(this, "ACCESS_FINE_LOCATION permission in required!" , Toast.LENGTH_LONG).show();
        }
        // A "My Location" button centers the map on the detected current location.
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // A compass is given to help users navigate the map.
        googleMap.getUiSettings().setCompassEnabled(true);
        // Rotating the map.
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        // Zoom controls, and zoom gestures in case a user cannot use the zooming controls.
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
    }
    // ---------------------------------------------------------------------------------------------

    private void plot_P1_P2(boolean drag) {
        // Markers are placed only when both coordinates differ, matching the guard in the other
        // plot methods.
        if (B1 != B2 && L1 != L2) {
            // The departure title also carries the course and distance text; the drag flag is
            // passed on to the plot helper for both markers.
            plot.AddMarker(B1, L1, BitmapDescriptorFactory.HUE_BLUE, "Departure" + "  " + sCD, sP1, drag);
            plot.AddMarker(B2, L2, BitmapDescriptorFactory.HUE_GREEN, "Destination", sP2, drag);
        }
    }

    private void plot_GC_RL() {
        // Both lines join only the two endpoints; the map itself bends the geodesic one along the
        // sphere.
        if (B1 != B2 && L1 != L2) {
            // RL blue line.
            // The option geodesic(false) draws a straight line on the Mercator map display, that is a rhumb line.
            // The option geodesic(true) draws the line along the spherical surface, that is a great circle route.
            googleMap.addPolyline(new PolylineOptions()
                    .add(new LatLng(B1, L1), new LatLng(B2, L2))
                    .width(5)
                    .color(Color.BLUE)
                    .geodesic(false));
            // GC black line
            googleMap.addPolyline(new PolylineOptions()
                    .add(new LatLng(B1, L1), new LatLng(B2, L2))
                    .width(5)
                    .color(Color.BLACK)
                    .geodesic(true));
        }
    }

    /**
     * Draws a closed dashed geodesic ring V1, N1, V2, N2, back to V1, in the fixed order of the
     * arrays rather than sorted by longitude.
     */
    private void plot_GC_NOOK() {
        if (B1 != B2 && L1 != L2) {
            // White stands out on satellite imagery; black is used on the normal and terrain maps.
            int color = (isMenu_satellite_mapChecked ? Color.WHITE : Color.BLACK);
            // Define the pattern
            List<PatternItem> pattern = Arrays.asList(new Dot(), new Gap(20), new Dash(30), new Gap(20));
            // Create polyline options with the pattern, white or black color and 2 pixel width
            Polyline polyline = googleMap.addPolyline(new PolylineOptions().
                                      add(new LatLng(vtx[0].Lat, vtx[0].Lng), new LatLng(nodes[0].Lat, nodes[0].Lng),
                                          new LatLng(vtx[1].Lat, vtx[1].Lng), new LatLng(nodes[1].Lat, nodes[1].Lng),
                                          new LatLng(vtx[0].Lat, vtx[0].Lng)) // Close the polygon
                                      .width(2)
                                      .color(color)
                                      .geodesic(true));
            // The pattern is applied to the polyline after it is created; the tag labels it "GC".
            polyline.setPattern(pattern);
            polyline.setTag("GC");
        }
    }

    /**
     * Draws the dashed great circle through the seven points from SortWayPointByLongitude, so the
     * ring runs west to east through the nodes, vertices and both endpoints.
     */
    private void plot_GC() {
        if (B1 != B2 && L1 != L2) {
            // GC line, white on satellite map, black otherwise
            int color = (isMenu_satellite_mapChecked ? Color.WHITE : Color.BLACK);

            // Define the pattern
            List<PatternItem> pattern = Arrays.asList(new Dot(), new Gap(20), new Dash(30), new Gap(20));

            // Needs vtx and nodes, so GarletixCalculation must have run for the current points.
            List<WayPoint> wp = SortWayPointByLongitude();
            // Create polyline options with the pattern, white or black color and 2 pixel width
            Polyline polyline = googleMap.addPolyline(new PolylineOptions().
                    add(new LatLng(wp.get(0).latitude, wp.get(0).longitude), new LatLng(wp.get(1).latitude, wp.get(1).longitude),
                            new LatLng(wp.get(2).latitude, wp.get(2).longitude), new LatLng(wp.get(3).latitude, wp.get(3).longitude),
                            new LatLng(wp.get(4).latitude, wp.get(4).longitude), new LatLng(wp.get(5).latitude, wp.get(5).longitude),
                            new LatLng(wp.get(0).latitude, wp.get(0).longitude)) // Close the polygon.
                    .width(2)
                    .color(color)
                    .geodesic(true));

            polyline.setPattern(pattern);
            polyline.setTag("GC");
        }
    }

    /**
     * The parameters hide the static fields of the same name; Draw passes those static fields in.
     * Vertices get violet markers, nodes cyan.
     */
    private void plot_GC_parameters(PointLatLng[] vtx, PointLatLng[] nodes) {
        if (B1 != B2 && L1 != L2) {
            plot.AddMarker(vtx[0].Lat, vtx[0].Lng, BitmapDescriptorFactory.HUE_VIOLET, "V1");
            plot.AddMarker(vtx[1].Lat, vtx[1].Lng, BitmapDescriptorFactory.HUE_VIOLET, "V2");
            plot.AddMarker(nodes[0].Lat, nodes[0].Lng, BitmapDescriptorFactory.HUE_CYAN, "N1");
            plot.AddMarker(nodes[1].Lat, nodes[1].Lng, BitmapDescriptorFactory.HUE_CYAN, "N2");
        }
    }

    /**
     * Clears every line and marker, then draws the dashed great circle, the two route lines, the
     * vertex and node markers and last the departure and destination markers.
     */
    private void Draw() {
        // onResume can run before onMapReady has supplied the map.
        if (this.googleMap != null) {
            googleMap.clear();

            plot_GC();
            plot_GC_RL();
            plot_GC_parameters(vtx, nodes);
            plot_P1_P2(flagSetDrag);
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {

        // The first long press of a pair starts a new route by clearing the map and setting only
        // the departure.
        if (flagSetP1P2) {
            googleMap.clear(); // Clear the map
            // Set departure
            B1 = latLng.latitude;
            L1 = latLng.longitude;
            sP1 = outformat.D2Bstr(B1) + "  " + outformat.D2Lstr(L1);
            // Placed with the five-argument AddMarker, without the drag flag used in plot_P1_P2.
            plot.AddMarker(B1, L1, BitmapDescriptorFactory.HUE_BLUE, "Departure", sP1);
            // Set destination equal to the departure, so nothing is drawn until the destination is set.
            B2 = B1;
            L2 = L1;
            // The next long press sets the destination; Output stays disabled until then.
            flagSetP1P2 = false;
            flagPrintOutput = false;
        } else { // Next long click will set the departure again
            // Set destination
            B2 = latLng.latitude;
            L2 = latLng.longitude;
            // The results must exist before the course and distance text below and before
            // GarletixOutPut.
            GarletixCalculation();
            sP2 = outformat.D2Bstr(B2) + "  " + outformat.D2Lstr(L2);
            sCD = "C = " + String.format("%.1f"+(char) 186, Cgc) +  "  D = " + String.format("%.2f nm", Dgc);
            GarletixOutPut();
            // Called directly to run Draw inside its try block, which shows any exception in a
            // dialog.
            onResume();
            // The next long press starts a new pair; Output now has results to show.
            flagSetP1P2 = true;
            flagPrintOutput = true;
        }
    }

	/**
	 * Registered as the tap listener in onMapReady, but a tap does nothing.
	 */
	@Override
	public void onMapClick(LatLng arg0) {

	}
    
    // ---------------------------------------------------------------------------------------------
    /**
	 * Inflate the menu specified in main.xml.
	 */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu.
		// This adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the menu be shown.
		return true;
	}

    @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs before the menu is shown, so the check marks and the drag item title mirror the
		// current flags.
		super.onPrepareOptionsMenu(menu);

        // Map menu
    	menu.findItem(R.id.menu_normal_map).setChecked(isMenu_normal_mapChecked);
    	menu.findItem(R.id.menu_satellite_map).setChecked(isMenu_satellite_mapChecked);
    	menu.findItem(R.id.menu_terrain_map).setChecked(isMenu_terrain_mapChecked);

        // Set drag or not to drag
        MenuItem menu_drag = menu.findItem(R.id.action_drag_p1p2);
        // The item title offers the opposite of the current state.
        if (flagSetDrag)
            menu_drag.setTitle(R.string.action_nodrag_p1p2);
        else
            menu_drag.setTitle(R.string.action_drag_p1p2);

        return true;
	}
	/**
	 * If the menu item is selected, this method will be called. Determine
	 * which menu is selected.
	 */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item selection

		switch (item.getItemId()) {
        // Toggling dragging also switches to the satellite map and updates the three map flags;
        // the explanation dialog appears only when dragging is turned on.
        case R.id.action_drag_p1p2:
            flagSetDrag = !flagSetDrag;
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            isMenu_normal_mapChecked = false;
            isMenu_satellite_mapChecked = true;
            isMenu_terrain_mapChecked = false;
            if (flagSetDrag)
                Info.MessageWindow(this, "Move Departure/Destination",
                        "It is useful to calculate direct distance or direct course between two points, " +
                                "to be able to move and refine the position of the markers.\n" + "\n" +
                                "Press and hold the marker to enable dragging. Move the marker to the final position. " +
                                "When you take your finger off from the screen, the marker will remain in that position.\n");
            // Redraws so the departure and destination markers are placed again with the new drag
            // flag, and the dashed line takes the satellite color.
            onResume();
        return true;
        // Each map-type item sets its flag alone true and redraws, so plot_GC picks the matching
        // line color.
        case R.id.menu_normal_map:
	    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        isMenu_normal_mapChecked = true;
        isMenu_satellite_mapChecked = false;
        isMenu_terrain_mapChecked = false;
        onResume();
        return true;
        case R.id.menu_satellite_map:
	    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        isMenu_normal_mapChecked = false;
        isMenu_satellite_mapChecked = true;
        isMenu_terrain_mapChecked = false;
        onResume();
        return true;
        case R.id.menu_terrain_map:
	    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        isMenu_normal_mapChecked = false;
        isMenu_satellite_mapChecked = false;
        isMenu_terrain_mapChecked = true;
        onResume();
        return true;
        // Zeroing all four coordinates makes every plot guard draw nothing; vtx and nodes keep
        // their last values, and the next long press sets a departure.
        case R.id.menu_new:
        L1 = L2 = 0;
        B1 = B2 = 0;
        outputS = parameters = "";
        googleMap.clear(); // Clear the map
        flagSetP1P2 = true;
        flagPrintOutput = false;
        return true;
        // Only works once a destination has been set; otherwise the item does nothing.
        case R.id.menu_output:
        if (flagPrintOutput) {
            // Great Circle Route Way Points
            GreatCircleGarletix GC = new GreatCircleGarletix();
            PointLatLng[] wp;
            // Example: a 5 degree longitude step means waypoints spaced 5 degrees of longitude
            // apart along the great circle.
            double dLwp = 5; // Waypoints interval. Longitude difference in [deg]
            wp = GC.GreatCircleRouteWayPoints(B1, L1, B2, L2, dLwp).toArray(new PointLatLng[0]);
            String sGCWP = "Great Circle Route WayPoints:" + "\n";
            for (int i = 0; i < wp.length; i++) {
                // "%02d" pads the number, so the first waypoint (i = 0) is named wp01.
                sGCWP += "wp" + String.format("%02d", i + 1) + "  " +
                        outformat.D2Bstr(wp[i].Lat) + "   " + outformat.D2Lstr(wp[i].Lng) + "\n";
            }
            sGCWP += "\n";
            String message = "";
            message += outputS;
            message += sGCWP;
            message += parameters;
            // The dialog and the clipboard get the same text: points, course, distance and save,
            // then waypoints, then vertices and nodes.
            Info.MessageWindow(context, "Output", message);

            clipboardUtil CU = new clipboardUtil(this);
            CU.copy2Clipboard(message);
            Toast.makeText(this, "Output copied to clipboard", Toast.LENGTH_SHORT).show();

        }
        return true;
        case R.id.menu_about:
		// Opens the about screen as a separate activity.
		Intent t = new Intent(this, AboutActivity.class);
		startActivity(t);
        return true;
        case R.id.menu_help:
                    // Built as one string and shown in a message window; it only describes usage
                    // and changes no state.
                    String help = "";

                    help += "GARLETIX" + "\n\n";
                    help += "Route between a departure and a destination point:\n";
                    help += "Rhumb Line (loxodrome) and Great Circle (orthodrome)." + "\n";
                       
                    help += "\n";
                    help += "HOW TO... on Google map" + "\n";
                    help += "1 - Long click 1: adds the departure point" + "\n";
                    help += "2 - Long click 2: adds the destination point and plots RL & GC" + "\n";
                    help += "3 - Tap the Mark to see the information" + "\n";
                    help += "4- [Output]" + "\n";
                    help += "   - GC course C and distance D" + "\n";
                    help += "   - Save between RL & GC" + "\n";
                    help += "   - Waypoints of the GC route" + "\n";
                    help += "   - Vertices and nodes of the GC" + "\n";
                    help += "\n" + "\n";
                    help += "WARNING not for live navigation. Garletix App is a useful calculator for navigation." + "\n";
                    help += "\n" + "\n";

                    help += "MENU" + "\n";
                    help += "\n";
                    help += "[New]: Delete the departure and destination points, and the routes." + "\n";
                    help += "\n";
                    help += "[Move Departure/Destination]: Make Departure/Destination markers draggable or fixed." + "\n";
                    help += "\n";
                    help += "[Type of map]: normal, terrain and satellite." + "\n";
                    help += "\n";
                    help += "\n";
                    help += "GNSS" + "\n";
                    help += "- Location App permission must be allowed" + "\n";
                    help += "- Switch on your GPS/GNSS, and then automatic location detection is possible" + "\n";
                    help += "\n";
                    help += "MAP CONTROLS AND GESTURES\n";
                    help += "\n";
                    help += "Location\n";
                    help += "- Push My Location button" + "\n";
                    help += "\n";
                    help += "Zoom" + "\n";
                    help += "- Zoom buttons +/-" + "\n";
                    help += "- Double tap to increase the zoom level by 1 (zoom in)" + "\n";
                    help += "- Two finger tap to decrease the zoom level by 1 (zoom out)" + "\n";
                    help += "- Two finger pinch/stretch" + "\n";
                    help += "- One finger zooming by double tapping but not releasing on the second tap, and then sliding the finger up to zoom out, or down to zoom in" + "\n";
                    help += "\n";
                    help += "Scroll (pan)" + "\n";
                    help += "- A user can pan around the map by dragging the map with their finger" + "\n";
                    help += "\n";
                    help += "Tilt" + "\n";
                    help += "- A user can tilt the map by placing two fingers on the map and moving them down or up together to increase or decrease the tilt angle respectively" + "\n";
                    help += "\n";
                    help += "Rotate" + "\n";
                    help += "- A user can rotate the map by placing two fingers on the map and applying a rotate motion" + "\n";
                                    
                    Info.MessageWindow(this, "Help", help);

                    return true;

            // Items not handled here go to the default handling of the base class.
            default:
                return super.onOptionsItemSelected(item);
        }
	}
	// ---------------------------------------------------------------------------------------------

    private boolean checkIfAlreadyhavePermission() {
		// Location permission required for GPS / GNSS
		int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
		// Only fine location is tested; coarse location is not checked here.
		return result == PackageManager.PERMISSION_GRANTED;
	}
	private void requestForSpecificPermission() {
		// Request code 101 is the one onRequestPermissionsResult looks for.
		ActivityCompat.requestPermissions(this, new String[]{
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION}, 101);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101:
			// Each granted permission asks for the map again, so onMapReady and initializeMap
			// rerun and can now enable the my-location layer; with both granted this happens
			// twice.
			for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                        mapFragment.getMapAsync(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // One toast per denied permission, naming it.
                    Toast.makeText(this, "Permission denied to " + permissions[i], Toast.LENGTH_LONG).show();
                }
            }
           break;
			default:
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            break;
		}
	}

    @Override
	public void onResume() {
        // The system calls this, and so does this class after state changes, to redraw; any
        // exception from Draw is printed and shown in a dialog.
        super.onResume();
		try {
            Draw();
		} catch (Exception e) {
			e.printStackTrace();
			Info.MessageWindow(this, "Exception: onResume()", e.toString());
		}
	}
}
