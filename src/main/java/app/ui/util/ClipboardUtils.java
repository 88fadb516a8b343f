/*
 * Copies plain text to the system clipboard through the application context, so AppContext.App
 * must have started first.
 */
package app.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The system clipboard.
 */
public class ClipboardUtils {
	/**
	 * Puts the text on the clipboard under label; a null label is empty.
	 */
	public static void copyText(String text, String label) {
		ClipboardManager clipboard = (ClipboardManager) AppContext.sGetApp().getSystemService(Context.CLIPBOARD_SERVICE);
		// ClipData's label describes the clip and is kept apart from the copied text.
		clipboard.setPrimaryClip(ClipData.newPlainText(label == null ? "" : label, text));
	}
}
