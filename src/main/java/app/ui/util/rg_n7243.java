package app.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that layouts name for a screen's scrolling content.
 */
public class rg_n7243 extends ScrollView {
	public rg_n7243(Context context) {
		super(context);
	}

	public rg_n7243(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
