/*
 * Keeps the single Application instance in a static field so code without a Context can reach
 * resources, system services, toasts and the main thread. The field stays null until App.onCreate
 * runs, so every method that reads it meets null if called before then.
 */
package app.ui.util;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The running application and its UI thread, for code that holds no Context.
 */
public class AppContext {
	private static Application app;

	/**
	 * The manifest's application: it records itself before any screen, receiver or test runs.
	 */
	public static class App extends Application {
		@Override
		public void onCreate() {
			super.onCreate();
			app = this;
		}
	}

	public static Application sGetApp() {
		return app;
	}

	public static Resources getResources() {
		return app.getResources();
	}

	public static boolean sIsUiThread() {
		// True only on the thread whose looper is the main looper.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Posts the runnable to the UI thread, even when called from it.
	 */
	public static void sRunOnUiThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public static void showToast(final String text, final boolean longTime) {
		Runnable show = new Runnable() {
			@Override
			public void run() {
				// The application context is used, so a toast can be shown without any open
				// screen.
				Toast.makeText(app, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		};
		// On the UI thread the toast shows at once; from any other thread it is posted to the main
		// looper instead.
		if (sIsUiThread()) {
			show.run();
		} else {
			sRunOnUiThread(show);
		}
	}
}
