package app.ui.util;

import android.content.Context;

/**
 * Wraps an rg_n7243 scroll view.
 */
public class rg_n7244 extends AndroidViewGroup {
	public rg_n7244(Context context, rg_n7243 view) {
		super(context, view, null);
	}
}
