/*
 * Helpers over SharedPreferences: one opens an editor, optionally with a clear already queued, and
 * the other reads a string that falls back to a default.
 */
package app.ui.util;

import android.content.SharedPreferences;

public final class PreferenceUtils {
	public static SharedPreferences.Editor openEditor(SharedPreferences preference, boolean clear) {
		SharedPreferences.Editor ret =  preference.edit();
		if(clear) {
			// Only queued. Nothing changes until the caller commits or applies this editor, and at
			// that point the clear takes effect before the editor's other edits.
			ret.clear();
		}
		return ret;
	}
	
	public static String getStringOrDefault(SharedPreferences preference, String key, String default_value) {
		String ret = default_value;
		try {
			// getString throws ClassCastException when the key holds a non-string value. The catch
			// returns the default in that case too.
			ret = preference.getString(key, default_value);
		}catch(Exception e) {
			ret = default_value;
		}
		return ret;
	}
}
