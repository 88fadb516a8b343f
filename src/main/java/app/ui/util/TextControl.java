/*
 * Wraps a TextView and adds text setters; the subclasses for buttons and edit fields reuse them
 * through GetTextView.
 */
package app.ui.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Wraps a TextView.
 */
public class TextControl extends AndroidView {
	public TextControl() {
	}

	public TextControl(Context context, TextView view) {
		this(context, view, null);
	}

	public TextControl(Context context, TextView view, Object attributeSet) {
		super(context, view, attributeSet);
	}

	public static TextControl sNewInstance(Context context, Object attributeSet) {
		// The factory builds a fresh TextView and prepares it, so its listeners work at once,
		// unlike a control from the plain constructors.
		TextControl text = new TextControl(context, new TextView(context), attributeSet);
		text.onInitControlContent(context, attributeSet);
		return text;
	}

	public TextView GetTextView() {
		// Casts the held view, so this works only for wrappers whose view is a TextView.
		return (TextView) view;
	}

	public void setText(String text) {
		GetTextView().setText(text);
	}

	public void setTextColor(int color) {
		GetTextView().setTextColor(color);
	}

	/**
	 * Size in pixels, as the app's scaler gives it.
	 */
	public void setTextSize(double size) {
		// The unit is raw pixels, so the system's font-size setting does not scale the size again.
		// For example, 30.0 gives 30 pixels.
		GetTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) size);
	}

	public void setMaxLines(int lines) {
		GetTextView().setMaxLines(lines);
	}

	/**
	 * Where the text sits inside the view, as Gravity's constants.
	 */
	public void setTextGravity(int gravity) {
		GetTextView().setGravity(gravity);
	}
}
