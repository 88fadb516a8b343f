/*
 * Returns a touch's position in screen coordinates, whatever the position of the touched view.
 */
package app.ui.util;

import android.view.MotionEvent;

/**
 * Touch positions on the screen, not in the touched view.
 */
public class TouchUtils {
	public static float getRawX(MotionEvent event) {
		return event.getRawX();
	}

	public static float getRawY(MotionEvent event) {
		return event.getRawY();
	}
}
