/*
 * Turns the Android activity callbacks into hooks that a subclass can override. Creation calls the
 * set-up hook and then the start hook with the intent's extras. Results and back presses are
 * passed on, and destruction calls the leave hook. Each hook's default does nothing, accepts or
 * declines, so a subclass overrides only what it needs.
 */
package app.ui.QMUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.util.AndComActivity;
import app.ui.util.AndroidViewGroup;

/**
 * A screen driven by the Android lifecycle: onInitAndroidActivity builds it, onActivityStart
 * follows once with what AndComActivity.sStartNewActivity handed on, and onLeave runs as it is
 * destroyed.
 */
public class BaseActivity extends Activity {
	/**
	 * Dark status-bar icons, for a light status bar; read once onInitAndroidActivity has returned.
	 */
	public boolean lightStatusBar = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set-up runs before the status bar is set and before the start hook, so a subclass may
		// set lightStatusBar inside it. Returning false closes the screen, and the return below
		// skips everything else.
		if (!onInitAndroidActivity()) {
			finish();
			return;
		}
		if (lightStatusBar) {
			// This call replaces every other system UI visibility flag with the light status bar
			// alone.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		Intent intent = getIntent();
		// A screen not opened through sStartNewActivity gets null args and a start code of 0, the
		// defaults for missing extras.
		onActivityStart(intent, (Object[]) intent.getSerializableExtra(AndComActivity.EXTRA_ARGS),
				intent.getIntExtra(AndComActivity.EXTRA_START_CODE, 0));
	}

	/**
	 * Sets the screen up; false closes it.
	 */
	protected boolean onInitAndroidActivity() {
		return true;
	}

	public AndroidViewGroup GetAndroidActivityContainer() {
		return null;
	}

	public void onActivityStart(Intent intent, Object[] args, int startCode) {
	}

	public void onLeave() {
	}

	@Override
	protected void onDestroy() {
		// The leave hook runs before the framework's own destroy step rather than after it.
		onLeave();
		super.onDestroy();
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		handleActivityResult(requestCode, resultCode, data);
	}

	/**
	 * True when the screen has handled back itself.
	 */
	public boolean handleBackPressed() {
		return false;
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs only when the hook returns false.
		if (!handleBackPressed()) {
			super.onBackPressed();
		}
	}
}
