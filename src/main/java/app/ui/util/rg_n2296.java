/*
 * Looks up a named preference file through the application object, so AppContext.App must have
 * started before it is called.
 */
package app.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the application's preference files.
 */
public class rg_n2296 {
	/**
	 * The preferences stored under name; private to this app, or shared with its other processes
	 * where privateMode is false.
	 */
	public static SharedPreferences rg_n2352(String name, boolean privateMode) {
		return AppContext.sGetApp().getSharedPreferences(name, privateMode ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
	}
}
