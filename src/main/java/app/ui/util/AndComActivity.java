/*
 * Static helpers that act on a given activity: opening another screen with its arguments packed as
 * intent extras, closing a screen, setting the status bar colour, reading its height, and showing
 * a one-button message dialog. sStartNewActivity and BaseActivity both read and write the
 * EXTRA_ARGS and EXTRA_START_CODE keys, so the two sides must keep using the same keys.
 */
package app.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;

/**
 * Screen helpers shared by the activities.
 */
public class AndComActivity {
	/**
	 * Intent extras that BaseActivity hands to onActivityStart.
	 */
	public static final String EXTRA_ARGS = "app.ui.util.args";
	public static final String EXTRA_START_CODE = "app.ui.util.startCode";

	public static void setStatusBarColor(Activity activity, int color) {
		// setStatusBarColor only takes effect once the window draws the system bar backgrounds, so
		// that flag is added first.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		activity.getWindow().setStatusBarColor(color);
	}

	/**
	 * Closes the screen; its onLeave runs as it is destroyed.
	 */
	public static void goBack(Activity activity) {
		activity.finish();
	}

	/**
	 * Opens target, whose onActivityStart gets args and startCode. A nonzero requestCode asks
	 * for a result, which comes back to handleActivityResult.
	 */
	public static void sStartNewActivity(Activity activity, Class<?> target, Object[] args, int startCode, int requestCode) {
		// args travels as a Serializable extra, so its elements must be serializable too.
		// BaseActivity casts it back to Object[].
		Intent intent = new Intent(activity, target).putExtra(EXTRA_ARGS, args).putExtra(EXTRA_START_CODE, startCode);
		if (requestCode != 0) {
			activity.startActivityForResult(intent, requestCode);
		} else {
			activity.startActivity(intent);
		}
	}

	/**
	 * Height of the status bar in pixels; 0 where the system names none.
	 */
	public static int getStatusBarHeight(Activity activity) {
		// The dimension is looked up by name among the system's resources, and getIdentifier
		// returns 0 when no such resource exists.
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
	}

	/**
	 * Shows a message dialog with one button that closes it; theme 0 is the screen's own.
	 */
	public static void showMessageDialog(Activity activity, int theme, String message, String title) {
		// A null click listener on the positive button still closes the dialog when the button is
		// pressed.
		new AlertDialog.Builder(activity, theme).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
