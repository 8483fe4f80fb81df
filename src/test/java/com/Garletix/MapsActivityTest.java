/*
 * Tests MapsActivity one behaviour at a time: each test gets a fresh activity whose stub map has
 * been delivered and whose route has been cleared by New, then fires long clicks and marker drags
 * through the map's listeners. Results are read from the markers and polylines the stub map
 * records and from MapsActivity's static fields (course, distance, vertex, nodes, end latitudes,
 * output text), which keep the values of the last computation.
 */
package com.Garletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    MapsActivity activity;
    GoogleMap map;

    @Before
    public void start() {
        // flagSetDrag is static, so it is reset before the activity is built, and every test
        // starts with drag mode off whatever an earlier test left.
        MapsActivity.flagSetDrag = false;
        activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // The stub fragment posts getMapAsync callbacks to the main looper, which Robolectric runs
        // only when idled; this idle lets callbacks queued during setup run.
        shadowOf(Looper.getMainLooper()).idle();
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        // The stub hands every callback the same GoogleMap, so the test sees the listeners the
        // activity put on it; the next idle runs this callback.
        fragment.getMapAsync(m -> map = m);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.menu_new);
    }

    private void route(double B1, double L1, double B2, double L2) {
        map.onMapLongClickListener.onMapLongClick(new LatLng(B1, L1));
        map.onMapLongClickListener.onMapLongClick(new LatLng(B2, L2));
    }

    /**
     * Returns the first marker whose title starts with the prefix, or null; titles may carry more
     * text, as the departure's holds the course.
     */
    private Marker marker(String title) {
        for (Marker m : map.markers) if (m.getTitle().startsWith(title)) return m;
        return null;
    }

    private String dialogText(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Builds a fresh menu each call, so check marks and titles reflect the activity's state at
     * that moment.
     */
    private RoboMenu menu() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    @Test
    public void longClicksDrawTheRoute() {
        map.onMapLongClickListener.onMapLongClick(new LatLng(30, 0));
        assertEquals(1, map.markers.size());
        assertTrue(marker("Departure").isInfoWindowShown());
        assertTrue(map.polylines.isEmpty());

        map.onMapLongClickListener.onMapLongClick(new LatLng(-30, 90));
        // GC: course 116.565, distance 104.4775 degrees; RL: 60 * sqrt(60^2 + 90^2) nm
        assertEquals(116.565, MapsActivity.Cgc, 1e-3);
        assertEquals(6268.65, MapsActivity.Dgc, 1e-2);
        // save is the rhumb-line distance minus the great-circle one: 6490.0 − 6268.65 ≈ 221.35
        // nm.
        assertEquals(6490.0 - 6268.65, activity.save, 0.05);
        // Vertex latitude is cos⁻¹(sin 116.565° × cos 30°) = cos⁻¹(0.7746) ≈ 39.232°, south
        // because the course heads south-east; the node lies 90° of longitude from the vertex, 135
        // − 90 = 45.
        assertEquals(-39.232, MapsActivity.vtx[0].Lat, 1e-3);
        assertEquals(135, MapsActivity.vtx[0].Lng, 1e-9);
        assertEquals(45, MapsActivity.nodes[0].Lng, 1e-9);
        // the GC ring, the RL and the GC lines; V1, V2, N1, N2 and both ends
        assertEquals(3, map.polylines.size());
        assertEquals(7, map.polylines.get(0).getPoints().size());
        assertFalse(map.polylines.get(1).isGeodesic());
        assertTrue(map.polylines.get(2).isGeodesic());
        assertEquals(6, map.markers.size());
        assertTrue(marker("Departure").getTitle().contains("C = "));
        assertNotNull(marker("Destination"));
        assertNotNull(marker("V2"));
        assertNotNull(marker("N1"));
        // the third long click starts a new route
        map.onMapLongClickListener.onMapLongClick(new LatLng(10, 10));
        assertEquals(1, map.markers.size());
    }

    @Test
    public void outputShowsAndCopiesTheRouteOnlyAfterADestination() {
        shadowOf(activity).clickMenuItem(R.id.menu_output);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        map.onMapLongClickListener.onMapLongClick(new LatLng(30, 0));
        shadowOf(activity).clickMenuItem(R.id.menu_output);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        map.onMapLongClickListener.onMapLongClick(new LatLng(-30, 90));
        shadowOf(activity).clickMenuItem(R.id.menu_output);
        String text = dialogText("Output");
        assertTrue(text.startsWith("Departure\n30º 00.0' N  000º 00.0' E\nDestination"));
        assertTrue(text.contains("Great Circle Route WayPoints:\nwp01  30º 00.0' N   000º 00.0' E\nwp02"));
        // Waypoints every 5° of longitude from 0° to 90° give wp01 to wp19, the last at the
        // destination, so there is no wp20.
        assertTrue(text.contains("wp19  30º 00.0' S   090º 00.0' E\n"));
        assertFalse(text.contains("wp20"));
        // V1 is the vertex above, 0.232° × 60 = 13.9'; N2 lies 180° from N1 at 45° E, that is 135°
        // W.
        assertTrue(text.contains("V1  39º 13.9' S   135º 00.0' E"));
        assertTrue(text.contains("N2  00º 00.0' N   135º 00.0' W"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds exactly the dialog text, and a toast confirms the copy.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Output copied to clipboard", ShadowToast.getTextOfLatestToast());
        // the first node is wrapped into -180..180 like the second
        shadowOf(activity).clickMenuItem(R.id.menu_new);
        route(51.88, -176.66, 52.2, -170);
        shadowOf(activity).clickMenuItem(R.id.menu_output);
        assertTrue(dialogText("Output").contains("N1  00º 00.0' N   102º 19.3' E"));
    }

    @Test
    public void newClearsPointsTextsAndMap() {
        route(30, 0, -30, 90);
        shadowOf(activity).clickMenuItem(R.id.menu_new);
        assertTrue(map.markers.isEmpty());
        assertTrue(map.polylines.isEmpty());
        // New resets the static output text and end latitude, not only the map.
        assertEquals("", MapsActivity.outputS);
        assertEquals(0, MapsActivity.B2, 0);
        shadowOf(activity).clickMenuItem(R.id.menu_output);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onResume();
        assertTrue(map.markers.isEmpty());
    }

    @Test
    public void dragMovesTheEndsAndRecomputes() {
        route(30, 0, -30, 90);
        assertFalse(marker("Destination").isDraggable());
        // Drag mode shows an explanatory dialog, switches to satellite and renames the menu item
        // to the opposite action.
        shadowOf(activity).clickMenuItem(R.id.action_drag_p1p2);
        dialogText("Move Departure/Destination");
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertTrue(menu().findItem(R.id.menu_satellite_map).isChecked());
        assertEquals("Fix Departure/Destination", menu().findItem(R.id.action_drag_p1p2).getTitle().toString());

        Marker destination = marker("Destination");
        assertTrue(destination.isDraggable());
        // setPosition only moves the stub marker; the drag-end call is what makes the activity
        // read the new position and recompute.
        destination.setPosition(new LatLng(0, 90));
        map.onMarkerDragListener.onMarkerDragEnd(destination);
        assertEquals(0, MapsActivity.B2, 0);
        // From (30, 0) to (0, 90): cos d = sin 30 × sin 0 + cos 30 × cos 0 × cos 90 = 0, so d =
        // 90° = 5400 nm.
        assertEquals(5400, MapsActivity.Dgc, 1e-6);
        assertEquals(6, map.markers.size());
        Marker departure = marker("Departure");
        departure.setPosition(new LatLng(10, 0));
        map.onMarkerDragListener.onMarkerDragEnd(departure);
        assertEquals(10, MapsActivity.B1, 0);
        // From (10, 0) to (0, 90) the same sum is again 0, so 90° and 5400 nm once more.
        assertEquals(5400, MapsActivity.Dgc, 1e-6);

        shadowOf(activity).clickMenuItem(R.id.action_drag_p1p2);
        assertFalse(marker("Destination").isDraggable());
        assertEquals("Move Departure/Destination", menu().findItem(R.id.action_drag_p1p2).getTitle().toString());
        // With drag mode off a drag end is ignored: B2 keeps the 0 from the earlier drag, not 10.
        marker("Destination").setPosition(new LatLng(10, 10));
        map.onMarkerDragListener.onMarkerDragEnd(marker("Destination"));
        assertEquals(0, MapsActivity.B2, 0);
    }

    @Test
    public void mapTypeMenusSetTypeAndCheckMarks() {
        assertTrue(menu().findItem(R.id.menu_normal_map).isChecked());
        // Each pair is a menu id and the map type it must set; normal comes last, so switching
        // back is checked too.
        int[][] cases = {{R.id.menu_satellite_map, GoogleMap.MAP_TYPE_SATELLITE},
                {R.id.menu_terrain_map, GoogleMap.MAP_TYPE_TERRAIN}, {R.id.menu_normal_map, GoogleMap.MAP_TYPE_NORMAL}};
        for (int[] c : cases) {
            shadowOf(activity).clickMenuItem(c[0]);
            assertEquals(c[1], map.getMapType());
            RoboMenu menu = menu();
            // Only the item just clicked may be checked.
            for (int id : new int[]{R.id.menu_normal_map, R.id.menu_satellite_map, R.id.menu_terrain_map})
                assertEquals(id == c[0], menu.findItem(id).isChecked());
        }
    }

    @Test
    public void helpAndAbout() {
        shadowOf(activity).clickMenuItem(R.id.menu_help);
        assertTrue(dialogText("Help").contains("[Move Departure/Destination]"));
        shadowOf(activity).clickMenuItem(R.id.menu_about);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationPermissionIsAskedAndItsAnswerHandled() {
        // setup() has already asked for two location permissions with code 101; with no grant,
        // my-location stays off and a toast says so.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, asked.length);
        assertFalse(map.isMyLocationEnabled());
        assertEquals("ACCESS_FINE_LOCATION permission in required!", ShadowToast.getTextOfLatestToast());

        // With both denied, the last toast names the second permission.
        activity.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to " + asked[1], ShadowToast.getTextOfLatestToast());

        // Calling onRequestPermissionsResult directly grants nothing, so the permissions are
        // granted first for any check the activity makes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isMyLocationEnabled());
        assertTrue(map.getUiSettings().isZoomControlsEnabled());
        // Once granted, a new activity asks for nothing.
        assertNull(shadowOf(Robolectric.buildActivity(MapsActivity.class).setup().get()).getLastRequestedPermission());
    }
}
