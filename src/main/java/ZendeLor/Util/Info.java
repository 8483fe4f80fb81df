package ZendeLor.Util;

import android.app.AlertDialog;
import android.content.Context;

public class Info {

    /**
     * Shows the text in a dialog with the given title and an OK button that closes it.
     */
    public static void MessageWindow(Context context, String title, String text) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("OK", null)
                .show();
    }
}
