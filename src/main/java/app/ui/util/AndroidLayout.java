/*
 * Extends the view-group wrapper with one call that prepares a layout's view and places it in
 * another wrapped group, for layouts built in code.
 */
package app.ui.util;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A wrapped layout that initialises itself as it goes into a parent group.
 */
public class AndroidLayout extends AndroidViewGroup {
	public AndroidLayout(Context context, ViewGroup view, Object attributeSet) {
		super(context, view, attributeSet);
	}

	/**
	 * Runs onInitControlContent, takes the view out of its old parent where removeFromParent is
	 * set, gives it the id where one is an Integer, and adds it to parent with layoutParams where
	 * addToGroup is set. anchor is not used by this layout.
	 */
	public void initAndAddIntoViewGroup(AndroidViewGroup parent, boolean removeFromParent, AndroidView anchor,
			Object layoutParams, Object id, boolean addToGroup) {
		// The listener handlers are installed first, so they are in place whether or not the view
		// is added afterwards.
		onInitControlContent(view.getContext(), null);
		// Taking the view out of its old parent first avoids the exception addView throws for a
		// child that already has a parent.
		if (removeFromParent && view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		// An id that is not an Integer, null included, leaves the view's id as it was.
		if (id instanceof Integer) {
			view.setId((Integer) id);
		}
		if (addToGroup) {
			parent.addChild(this, layoutParams);
		}
	}
}
