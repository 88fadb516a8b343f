/*
 * Adds the editing options of a text field to TextControl; every setter goes straight to the
 * wrapped EditText.
 */
package app.ui.util;

import android.content.Context;
import android.widget.EditText;

/**
 * Wraps an EditText.
 */
public class EditControl extends TextControl {
	public EditControl(Context context, EditText view) {
		super(context, view, null);
	}

	public void setHint(String hint) {
		GetTextView().setHint(hint);
	}

	public void setSingleLine(boolean singleLine) {
		GetTextView().setSingleLine(singleLine);
	}

	/**
	 * A field that is not editable takes no focus, so no keyboard opens on it.
	 */
	public void setEditable(boolean editable) {
		view.setFocusable(editable);
		// Setting focusable alone does not turn touch-mode focus back on, so both are set to the
		// same value.
		view.setFocusableInTouchMode(editable);
	}

	public void setCursorVisible(boolean visible) {
		GetTextView().setCursorVisible(visible);
	}

	/**
	 * As InputType's constants: 0 none, 1 text, 2 number.
	 */
	public void setInputType(int type) {
		GetTextView().setInputType(type);
	}
}
