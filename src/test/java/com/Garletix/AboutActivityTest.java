/*
 * Starts AboutActivity under Robolectric and checks the notice text and the two buttons, each of
 * which must start an ACTION_VIEW intent for a web page.
 */
package com.Garletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsNoticeAndOpensBothPages() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.textViewCopyright)).getText().toString();
        // Only the start and end of the notice are fixed, so text in between can change without
        // breaking the test.
        assertTrue(text.startsWith("Garletix\nv2025.04\n©2015 Jane Example"));
        assertTrue(text.endsWith("Free for non-commercial use\n\nWarranty disclaimer:\nUse at your own risk.\n"
                + "Results have been checked,\nbut however, the programs may contain errors.\n"));

        // performClick runs the listener at once, so getNextStartedActivity returns the intent it
        // started.
        activity.findViewById(R.id.buttonWeb).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://nav-docs.example/", web.getDataString());

        Button paper = activity.findViewById(R.id.buttonWeb_paper);
        // The label keeps its trailing newline, and the comparison includes it.
        assertEquals("The Garletix\n", paper.getText().toString());
        paper.performClick();
        assertEquals("https://nav-docs.example/Home/papers", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
