/*
 * Wraps an ImageView and maps small integer codes to its scale types through a fixed table.
 */
package app.ui.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Wraps an ImageView.
 */
public class IconControl extends AndroidView {
	/**
	 * Order matters because the index is the mode number. For example, 4 is CENTER_CROP and 6 is
	 * CENTER_INSIDE.
	 */
	private static final ImageView.ScaleType[] MODES = {
			ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
			ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER,
			ImageView.ScaleType.CENTER_INSIDE};

	public IconControl(Context context, ImageView view) {
		super(context, view, null);
	}

	/**
	 * How the picture fills the view: 0 to 6 as RoundImageControl.setScaleType2, any other
	 * value FIT_CENTER.
	 */
	public void setMode(int mode) {
		((ImageView) view).setScaleType(mode >= 0 && mode < MODES.length ? MODES[mode] : ImageView.ScaleType.FIT_CENTER);
	}
}
