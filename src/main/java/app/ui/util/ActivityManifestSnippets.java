/*
 * Constant manifest XML fragments. Most set a single attribute (theme, screen orientation or
 * launch mode) after a "<." prefix. The max_aspect constant nests a meta-data element under a
 * manifest/application path prefix.
 */
package app.ui.util;

public class ActivityManifestSnippets {
	public final static String THEME_MATERIAL_LIGHT_SNIPPET = "<. android:theme=\"@android:style/Theme.Material.Light\" />";
	public final static String SCREEN_ORIENTATION_PORTRAIT_SNIPPET = "<. android:screenOrientation = portrait />";
	public final static String SCREEN_ORIENTATION_LANDSCAPE_SNIPPET = "<. android:screenOrientation = landscape />";
	public final static String THEME_FULLSCREEN_SNIPPET = "<. android:theme = \"@android:style/Theme.NoTitleBar.Fullscreen\" />";
	public final static String THEME_TRANSLUCENT_SNIPPET = "<. android:theme = \"@android:style/Theme.Translucent\" />";
	public final static String THEME_PANEL_SNIPPET = "<. android:theme = \"@android:style/Theme.Panel\" />";
	public final static String THEME_DIALOG_SNIPPET = "<. android:theme = \"@android:style/Theme.Dialog\" />";
	/**
	 * This is the only constant that carries a whole meta-data element rather than one attribute,
	 * and its max_aspect value is fixed at 2.3.
	 */
	public final static String MAX_ASPECT_META_SNIPPET = "<\\@manifest\\@application><meta-data android:name=\"android.max_aspect\" android:value=\"2.3\" /></@application>";
	public final static String LAUNCH_MODE_SINGLE_INSTANCE_SNIPPET = "<. android:launchMode=\"singleInstance\" />";
}
