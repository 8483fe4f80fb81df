/*
 * Drives MainActivity through Robolectric in one long test: long clicks on the map fragment's map
 * set a departure and a destination, then the output, map type, help, about and new menus are
 * clicked and checked against the markers and polylines the stub map records. Every step shares
 * one activity and one map, so each assertion depends on the state the steps before it left.
 */
package com.Garletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void longClicksDrawRouteAndMenusWork() {
        // setup() runs the activity through create, start and resume, so the activity has put its
        // listeners on the map before they are fired below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        GoogleMap map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
        shadowOf(activity).clickMenuItem(R.id.menu_new);
        assertTrue(map.isMyLocationEnabled());

        map.onMapLongClickListener.onMapLongClick(new LatLng(30, 0));
        map.onMapLongClickListener.onMapLongClick(new LatLng(-30, 90));
        assertEquals(2, map.markers.size());
        assertEquals("Departure: 30º 00.0' N  000º 00.0' E", map.markers.get(0).getTitle());
        // The expected snippet is built with String.format in the default locale, so its decimal
        // separator follows the locale of the run; 6268.65 nm is 104.4775° of arc × 60.
        assertEquals(String.format("  C = %.1f\u00ba  D = %.2f nm", 116.565, 6268.65), map.markers.get(1).getSnippet());
        assertEquals(2, map.polylines.size());
        // The first line is the rhumb line, drawn straight; the second is the great circle, drawn
        // geodesic.
        assertFalse(map.polylines.get(0).isGeodesic());
        assertTrue(map.polylines.get(1).isGeodesic());

        shadowOf(activity).clickMenuItem(R.id.menu_output);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Output", shadowOf(dialog).getTitle().toString());
        String text = shadowOf(dialog).getMessage().toString();
        // Waypoints fall every 5° of longitude, so 0° to 90° gives 19 of them, with Wpt2 at 5° E.
        assertTrue(text.contains("Great Circle Route WayPoints:\nWpt1(30º 00.0' N, 000º 00.0' E)\nWpt2(27º 41.5' N, 005º 00.0' E)\n"));
        assertTrue(text.contains("Wpt19(30º 00.0' S, 090º 00.0' E)\n"));

        // The route must survive a pause and resume: the same two markers and the same departure
        // title.
        controller.pause().resume();
        assertEquals(2, map.markers.size());
        assertEquals("Departure: 30º 00.0' N  000º 00.0' E", map.markers.get(0).getTitle());

        shadowOf(activity).clickMenuItem(R.id.menu_satellite_map);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        // A fresh menu run through create and prepare shows the check marks the activity sets from
        // its current map type.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_satellite_map).isChecked());
        assertFalse(menu.findItem(R.id.menu_normal_map).isChecked());
        shadowOf(activity).clickMenuItem(R.id.menu_normal_map);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        shadowOf(activity).clickMenuItem(R.id.menu_help);
        assertEquals("Help", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.menu_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // New empties the map, and a later resume must not draw the old route back.
        shadowOf(activity).clickMenuItem(R.id.menu_new);
        assertTrue(map.markers.isEmpty());
        controller.pause().resume();
        assertTrue(map.markers.isEmpty());

        // New after a departure alone: the next long click is a departure again
        map.onMapLongClickListener.onMapLongClick(new LatLng(10, 10));
        shadowOf(activity).clickMenuItem(R.id.menu_new);
        map.onMapLongClickListener.onMapLongClick(new LatLng(20, 20));
        assertEquals(1, map.markers.size());
        assertTrue(map.markers.get(0).getTitle().startsWith("Departure"));
        assertTrue(map.polylines.isEmpty());
    }
}
