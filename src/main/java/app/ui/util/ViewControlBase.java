/*
 * Adds nothing to AndroidViewGroup and only forwards its constructors, which gives these controls
 * a common type.
 */
package app.ui.util;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of the controls that wrap this project's own container views.
 */
public class ViewControlBase extends AndroidViewGroup {
	public ViewControlBase() {
	}

	public ViewControlBase(Context context, ViewGroup view, Object attributeSet) {
		super(context, view, attributeSet);
	}
}
