/*
 * Wraps a LinearLayout. Its factories create a layout or take a given one, and return it already
 * prepared by onInitControlContent, so its listeners are installed. The plain constructors skip
 * that step, so for a control built with them that call must run before clicks or touches reach
 * any listener.
 */
package app.ui.util;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Wraps a LinearLayout.
 */
public class LinearControl extends AndroidViewGroup {
	public LinearControl() {
	}

	public LinearControl(Context context, LinearLayout view) {
		this(context, view, null);
	}

	public LinearControl(Context context, LinearLayout view, Object attributeSet) {
		super(context, view, attributeSet);
	}

	public static LinearControl sNewInstance(Context context, Object attributeSet) {
		// Builds a fresh layout on the given context and sends it through the same preparing
		// factory.
		return sNewInstanceAndAttachView(context, new LinearLayout(context), attributeSet);
	}

	public static LinearControl sNewInstanceAndAttachView(Context context, LinearLayout view) {
		return sNewInstanceAndAttachView(context, view, null);
	}

	public static LinearControl sNewInstanceAndAttachView(Context context, LinearLayout view, Object attributeSet) {
		LinearControl layout = new LinearControl(context, view, attributeSet);
		layout.onInitControlContent(context, attributeSet);
		return layout;
	}

	/**
	 * 0 horizontal, 1 vertical.
	 */
	public void setOrientation(int orientation) {
		((LinearLayout) view).setOrientation(orientation);
	}

	public void setGravity(int gravity) {
		((LinearLayout) view).setGravity(gravity);
	}
}
