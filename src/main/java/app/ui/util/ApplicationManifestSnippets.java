/*
 * Constant manifest fragments that each set one boolean application attribute to true through a
 * manifest/application path prefix.
 */
package app.ui.util;

public class ApplicationManifestSnippets {
	public final static String HARDWARE_ACCELERATED_SNIPPET = "<\\@manifest\\@application android:hardwareAccelerated=\"true\" />";
	public final static String LEGACY_EXTERNAL_STORAGE_SNIPPET = "<\\@manifest\\@application android:requestLegacyExternalStorage=\"true\" />";
}
