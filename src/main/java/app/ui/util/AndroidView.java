/*
 * Wraps a single Android View so callers work with dp sizes and numeric event ids instead of the
 * framework's listener classes. The setters write straight to the view. The two listener fields
 * are read by the click and touch handlers that onInitControlContent installs, so a listener set
 * before or after that call takes effect, but no event reaches it until the call has run.
 */
package app.ui.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps one View. Sizes are in dp. Listeners reach the view once onInitControlContent has run.
 */
public class AndroidView {
	/**
	 * Called on each click with the wrapper and the id given to setActionListener; the returned
	 * int is ignored.
	 */
	public interface ActionListener {
		int dispatch(AndroidView sender, int eventId);
	}

	/**
	 * Called for every touch event. A nonzero result marks the touch as consumed.
	 */
	public interface TouchListener {
		int dispatch(AndroidView sender, int eventId, MotionEvent event);
	}

	/**
	 * This is null after the no-argument constructor, so a subclass built that way must set it
	 * before any other method runs.
	 */
	protected View view;
	private ActionListener actionListener;
	private int actionEventId;
	private TouchListener touchListener;
	private int touchEventId;

	public AndroidView() {
	}

	public AndroidView(Context context, View view, Object attributeSet) {
		this.view = view;
	}

	public View GetView() {
		return view;
	}

	/**
	 * Hands the view's clicks to the action listener and its touches to the touch listener. A
	 * touch listener's nonzero result consumes the touch, so no click follows. The view stays as
	 * clickable as it was.
	 */
	public void onInitControlContent(Context context, Object attributeSet) {
		// The current state is saved because setting a click listener turns clickability on.
		boolean clickable = view.isClickable();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actionListener != null) {
					// The listener is read when the click happens, so replacing it later needs no
					// new handler.
					actionListener.dispatch(AndroidView.this, actionEventId);
				}
			}
		});
		view.setClickable(clickable);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// With no listener this returns false, and the view's normal touch handling, click
				// detection included, goes on.
				return touchListener != null && touchListener.dispatch(AndroidView.this, touchEventId, event) != 0;
			}
		});
	}

	/**
	 * eventId is handed back to the listener with every click.
	 */
	public void setActionListener(ActionListener listener, int eventId) {
		actionListener = listener;
		actionEventId = eventId;
	}

	public void setTouchListener(TouchListener listener, int eventId) {
		touchListener = listener;
		touchEventId = eventId;
	}

	public void setClickable(boolean clickable) {
		view.setClickable(clickable);
	}

	public void setFocusable(boolean focusable) {
		view.setFocusable(focusable);
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	/**
	 * 0 visible, 4 invisible, 8 gone, as View's constants.
	 */
	public void setVisibility(int visibility) {
		view.setVisibility(visibility);
	}

	public void setBackgroundColor(int color) {
		view.setBackgroundColor(color);
	}

	/**
	 * Width and height in dp; negative values are MATCH_PARENT (-1) and WRAP_CONTENT (-2). The
	 * view's own layout params change, so a window's root view resizes on the window's next update.
	 */
	public void setSize(int width, int height) {
		// The view's existing params are edited in place, so fields that belong to a particular
		// layout, such as margins, are kept.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			// A view that is in no layout yet has no params, so a plain set is made here and both
			// sizes are filled in below.
			params = new ViewGroup.LayoutParams(0, 0);
		}
		// Negative sizes pass through unchanged so the framework's special values keep their
		// meaning. For example, setSize(-1, 48) keeps width -1 and converts only the 48.
		params.width = width < 0 ? width : (int) DisplayUnits.toDp(width);
		params.height = height < 0 ? height : (int) DisplayUnits.toDp(height);
		view.setLayoutParams(params);
	}

	public void setMinSize(int width, int height) {
		view.setMinimumWidth((int) DisplayUnits.toDp(width));
		view.setMinimumHeight((int) DisplayUnits.toDp(height));
	}

	/**
	 * ViewGroup's layout mode: 0 lays children out by their clip bounds, 1 by their optical
	 * bounds. A view that holds no children has no layout mode.
	 */
	public void setLayoutMode(int mode) {
		if (view instanceof ViewGroup) {
			((ViewGroup) view).setLayoutMode(mode);
		}
	}
}
