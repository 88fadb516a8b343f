/*
 * Treats a Button as a text control, with its constructors forwarding to TextControl; the
 * two-argument form passes no attribute set.
 */
package app.ui.util;

import android.content.Context;
import android.widget.Button;

/**
 * Wraps a Button.
 */
public class ButtonWrapper extends TextControl {
	public ButtonWrapper() {
	}

	public ButtonWrapper(Context context, Button view) {
		this(context, view, null);
	}

	public ButtonWrapper(Context context, Button view, Object attributeSet) {
		super(context, view, attributeSet);
	}
}
