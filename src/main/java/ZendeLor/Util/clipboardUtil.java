/*
 * Copies text to the Android system clipboard through the Context kept from the constructor.
 */
package ZendeLor.Util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class clipboardUtil {
    Context context;

    public clipboardUtil(Context contexto) {
        context = contexto;
    }

    // Puts the text on the system clipboard as plain text.
    public void copy2Clipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there; "Garletix" is only the clip's label, not the copied
        // content.
        clipboard.setPrimaryClip(ClipData.newPlainText("Garletix", text));
    }
}
