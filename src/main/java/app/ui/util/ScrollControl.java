/*
 * Wraps a ScrollView as a view group; a ScrollView takes a single direct child.
 */
package app.ui.util;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Wraps a ScrollView.
 */
public class ScrollControl extends AndroidViewGroup {
	public ScrollControl(Context context, ScrollView view) {
		super(context, view, null);
	}
}
