/*
 * An icon control for an image button in a top bar; ImageButton is an ImageView, so setMode
 * applies.
 */
package app.ui.util;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Wraps an image button of a top bar.
 */
public class TopBarItem extends IconControl {
	public TopBarItem(Context context, ImageButton view) {
		super(context, view);
	}
}
