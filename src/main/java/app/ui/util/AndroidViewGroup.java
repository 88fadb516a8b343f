/*
 * Adds the ability to place other wrapped views inside the wrapped group; the held view must be a
 * ViewGroup.
 */
package app.ui.util;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Wraps a ViewGroup, into which other wrapped views are added.
 */
public class AndroidViewGroup extends AndroidView {
	public AndroidViewGroup() {
	}

	public AndroidViewGroup(Context context, ViewGroup view, Object attributeSet) {
		super(context, view, attributeSet);
	}

	/**
	 * Adds the child's view last, with layoutParams where they are given.
	 */
	public void addChild(AndroidView child, Object layoutParams) {
		// Anything other than ViewGroup.LayoutParams, null included, is ignored and the group's
		// default params apply. A child view that already has a parent makes addView throw.
		if (layoutParams instanceof ViewGroup.LayoutParams) {
			((ViewGroup) view).addView(child.GetView(), (ViewGroup.LayoutParams) layoutParams);
		} else {
			((ViewGroup) view).addView(child.GetView());
		}
	}
}
