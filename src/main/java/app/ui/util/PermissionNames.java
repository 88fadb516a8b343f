/*
 * String constants holding Android permission names. Each value is android.permission. followed by
 * the part of the constant's name after PERMISSION_.
 */
package app.ui.util;

/**
 * Android permission names
 *
 */
public class PermissionNames {

	/**
	 * This is a normal permission, granted at install once declared in the manifest.
	 */
	public final static String PERMISSION_FOREGROUND_SERVICE = "android.permission.FOREGROUND_SERVICE";
	/**
	 * Holding this only lets the app ask the user for an exemption from battery optimizations. It
	 * does not grant one.
	 */
	public final static String PERMISSION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
	public final static String PERMISSION_INTERNET = "android.permission.INTERNET";
	/**
	 * Storage, location, contacts, phone, SMS, camera, audio recording and call log permissions
	 * are dangerous ones. From Android 6.0 they must also be granted by the user at run time.
	 */
	public final static String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
	public final static String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	/**
	 * This is a special access that the user grants on a settings screen rather than through a
	 * run-time prompt.
	 */
	public final static String PERMISSION_MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
	public final static String PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
	public final static String PERMISSION_ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";
	public final static String PERMISSION_ACCESS_WIFI_STATE = "android.permission.ACCESS_WIFI_STATE";
	public final static String PERMISSION_READ_CONTACTS = "android.permission.READ_CONTACTS";
	public final static String PERMISSION_WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
	public final static String PERMISSION_READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS";
	public final static String PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
	public final static String PERMISSION_CALL_PHONE = "android.permission.CALL_PHONE";
	public final static String PERMISSION_SEND_SMS = "android.permission.SEND_SMS";
	public final static String PERMISSION_READ_SMS = "android.permission.READ_SMS";
	public final static String PERMISSION_CAMERA = "android.permission.CAMERA";
	public final static String PERMISSION_FLASHLIGHT = "android.permission.FLASHLIGHT";
	public final static String PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO";
	public final static String PERMISSION_VIBRATE = "android.permission.VIBRATE";
	/**
	 * CAPTURE_AUDIO_OUTPUT, MODIFY_PHONE_STATE and SET_TIME are granted to system or privileged
	 * apps, not to ordinary ones.
	 */
	public final static String PERMISSION_CAPTURE_AUDIO_OUTPUT = "android.permission.CAPTURE_AUDIO_OUTPUT";
	public final static String PERMISSION_MODIFY_AUDIO_SETTINGS = "android.permission.MODIFY_AUDIO_SETTINGS";
	public final static String PERMISSION_MODIFY_PHONE_STATE = "android.permission.MODIFY_PHONE_STATE";
	public final static String PERMISSION_SET_TIME = "android.permission.SET_TIME";
	/**
	 * SYSTEM_ALERT_WINDOW and WRITE_SETTINGS are special accesses that the user turns on in system
	 * settings.
	 */
	public final static String PERMISSION_SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
	public final static String PERMISSION_WAKE_LOCK = "android.permission.WAKE_LOCK";
	public final static String PERMISSION_WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
	public final static String PERMISSION_USE_FINGERPRINT = "android.permission.USE_FINGERPRINT";
	public final static String PERMISSION_TRANSMIT_IR = "android.permission.TRANSMIT_IR";
	public final static String PERMISSION_READ_CALL_LOG = "android.permission.READ_CALL_LOG";
}
