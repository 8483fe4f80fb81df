/*
 * Runs both GetLocation classes against Robolectric's LocationManager with location permissions
 * granted, first with both providers off and then with a network fix set as the last known
 * location. showLog opens a dialog titled "Location", whose message is read back through
 * ShadowAlertDialog.
 */
package ZendeLor.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GetLocationTest {
    /**
     * Runs the given showLog, checks the newest dialog's title and returns its message; it reads
     * only the latest dialog, so it must follow the show directly.
     */
    private String log(Runnable show) {
        show.run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Location", shadowOf(dialog).getTitle().toString());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void bothGenerationsReadTheLastFixAndShowTheLog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        // no provider: no fix, and the log says so
        GetLocation current = new GetLocation(activity, activity);
        // With every provider off there is no fix, and getLocation returns null.
        assertNull(current.getLocation());
        assertTrue(log(current::showLog).contains("isGPSEnabled = false\n"));

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(40.5);
        fix.setLongitude(-3.75);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        assertEquals(40.5, current.getLocation().getLatitude(), 0);
        // The log ends with the provider flags, the LocationManager and Location strings, and then
        // the fix in degrees and minutes: 40.5 is 40º 30.0' N and -3.75 is 003º 45.0' W.
        assertTrue(log(current::showLog).endsWith("isNetworkEnabled = true\nisGPSEnabled = false\n"
                + "locationManager = " + lm + "\nlocation = " + fix + "\n\nB = 40º 30.0' N\nL = 003º 45.0' W\n"));

        com.Util.GetLocation older = new com.Util.GetLocation(activity, activity);
        assertEquals(-3.75, older.getLocation().getLongitude(), 0);
        assertTrue(log(older::showLog).endsWith("B = 40º 30.0' N\nL = 003º 45.0' W\n"));
        // asking again keeps one listener for each
        current.getLocation();
        older.getLocation();
        // Repeat getLocation calls must not register more listeners: one per object, two in all.
        assertEquals(2, shadowOf(lm).getLocationUpdateListeners().size());
    }
}
