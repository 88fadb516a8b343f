/*
 * Builds and drives a floating overlay window: a round ball button stacked above a white card that
 * can hold rows of icon items and text. show() must come first, because it creates the window,
 * which needs overlay permission, then fills it with views and places it. Taps on the ball switch
 * sizeState, shrinking the window to the ball or growing it back to show the card. Every touch on
 * the ball also goes to a GestureDispatcher, whose scroll handler moves the window under the
 * finger. All views are created with the activity stored in ServiceLocator's app state, so that
 * activity must be set before show() runs.
 */
package hdqy.bmzhshAPP;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.overlay.OverlayWindow;
import app.ui.util.AndComActivity;
import app.ui.util.AndroidView;
import app.ui.util.DisplayUnits;
import app.ui.util.GestureDispatcher;
import app.ui.util.LinearControl;
import app.ui.util.TextControl;
import app.ui.util.TouchUtils;
import app.widget.CardViewControl;
import app.widget.RoundImageControl;

class FloatBallController
{
	protected final static int hideCardIcon = R.drawable.bz;
	protected final static int showCardIcon = R.drawable.bz_1;
	protected OverlayWindow floatWindow;
	protected RoundImageControl ballButton;
	protected CardViewControl ballDetailView;
	protected LinearControl ballFooter;
	// 0 为展开显示详情，1 为收起只显示悬浮球
	protected int sizeState = 0;
	protected GestureDispatcher gestureDetector = new GestureDispatcher();

	public FloatBallController()
	{
		// The scroll handler is registered once, here, so drags work on any window that buildViews
		// later wires up.
		this.gestureDetector.setScrollHandler(new GestureDispatcher.ScrollHandler()
		{
			@Override
			public int dispatch(GestureDispatcher sender, int eventId,
								MotionEvent e1, MotionEvent e2, double distanceX, double distanceY) {
				return onBallDrag(sender, eventId, e1, e2, distanceX, distanceY);
			}
		}, 0);
	}

	/**
	 * Toggles sizeState between 0 and 1. Collapsed, the 52x52 window just fits the 50x50 ball;
	 * expanded, it returns to the 200x250 set in buildViews. GONE frees the card's space, so the
	 * window can shrink.
	 */
	protected int onBallClick(RoundImageControl sender, int eventId)
	{
		if (sender == ballButton) {
			if (sizeState == 0) {
				sizeState = 1;
				ballButton.setImage(showCardIcon);
				floatWindow.getViewGroup().setSize(52, 52);
				ballDetailView.setVisibility(View.GONE);
			}
			else if (sizeState == 1) {
				sizeState = 0;
				ballButton.setImage(hideCardIcon);
				floatWindow.getViewGroup().setSize(200, 250);
				ballDetailView.setVisibility(View.VISIBLE);
			}
			this.refreshWindow();
		}
		return 0;
	}

	/**
	 * Every touch event on the ball is passed to the gesture detector, which calls onBallDrag when
	 * it sees a scroll.
	 */
	protected int onBallTouch(RoundImageControl sender, int eventId, MotionEvent event) {
		if (sender == ballButton) {
			this.gestureDetector.handleTouch(event, null);
		}
		return 0;
	}

	protected int onBallDrag(GestureDispatcher sender, int eventId,
							 MotionEvent e1, MotionEvent e2, double distanceX, double distanceY) {
		if (sender == this.gestureDetector) {
			// The window is placed so the finger sits 25 dp in from its left and top edges, which
			// is half of the ball's 50 size. For example, if toDp(25.0) returns 50 and the raw X
			// is 300, X becomes 250.
			this.floatWindow.setX((int) (TouchUtils.getRawX(e2) - DisplayUnits.toDp(25.0)));
			// The raw Y is measured from the top of the screen, so the status bar height is also
			// taken off. With raw Y 400, an offset of 50 and a status bar of 48, Y becomes 302.
			this.floatWindow.setY((int) (TouchUtils.getRawY(e2) - DisplayUnits.toDp(25.0)) - AndComActivity.getStatusBarHeight(ServiceLocator.getInstance().appState.activityHolder.activity));
			this.refreshWindow();
		}
		return 0;
	}

	public void buildViews() {
		// floatWindow must already exist, because the code below sizes it and adds children to it,
		// so show() calls showWindow() first.
		this.ballButton = RoundImageControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);

		this.ballDetailView = CardViewControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);


		this.ballFooter = LinearControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);



		this.ballButton.setActionListener(new AndroidView.ActionListener()
		{
			@Override
			public int dispatch(AndroidView sender, int eventId) {
				return onBallClick((RoundImageControl) sender, eventId);
			}
		}, 0);
		this.ballButton.setTouchListener(new AndroidView.TouchListener()
		{
			@Override
			public int dispatch(AndroidView sender, int eventId, MotionEvent event) {
				return onBallTouch((RoundImageControl) sender, eventId, event);
			}
		}, 0);
		((LinearControl) this.floatWindow.getViewGroup()).setOrientation(LinearLayout.VERTICAL);
		// 200x250 is the expanded size: the 50-high ball plus the 190-high card takes 240 of the
		// 250.
		this.floatWindow.getViewGroup().setSize(200, 250);
		this.ballButton.setClickable(true);
		this.ballButton.setFocusable(true);
		this.ballButton.setSize(50, 50);
		this.ballButton.setScaleType2(0);
		this.ballButton.setImage(hideCardIcon);
		// Starts expanded, matching hideCardIcon on the ball, so the first tap collapses the
		// window.
		this.sizeState = 0;
		this.ballDetailView.setRadius2(DisplayUnits.toDp(15.0));
		this.ballDetailView.setSize(190, 190);
		this.ballDetailView.setCardElevation2(DisplayUnits.toDp(18.0));
		this.ballDetailView.setCardBackgroundColor2(Color.WHITE);
		this.ballDetailView.setPreventCornerOverlap2(true);
		this.ballDetailView.setUseCompatPadding2(true);
		this.ballFooter.setSize(180, 180);
		this.ballFooter.setOrientation(LinearLayout.VERTICAL);
		this.ballFooter.setBackgroundColor(Color.WHITE);
		this.ballFooter.setGravity(Gravity.TOP);
		this.ballFooter.setLayoutMode(1);
		// The ball is added before the card, so in the vertical layout it sits on top.
		this.floatWindow.getViewGroup().addChild(this.ballButton, null);
		this.floatWindow.getViewGroup().addChild(this.ballDetailView, null);
		// The 180x180 footer fits inside the 190x190 card and is where item rows are expected to
		// go.
		this.ballDetailView.addChild(this.ballFooter, null);
	}

	public void showWindow() {
		if (OverlayWindow.hasOverlayPermission()) {
			// Any earlier window is removed before a new one replaces the reference, so repeated
			// show() calls do not stack windows. Without permission, the field keeps whatever
			// value it had.
			if (this.floatWindow != null) this.floatWindow.remove();
			// The two flags are combined with a bitwise OR.
			this.floatWindow = OverlayWindow.create(ServiceLocator.getInstance().appState.activityHolder.activity,
					OverlayWindow.FLAG_KEEP_SCREEN_ON | OverlayWindow.FLAG_NOT_FOCUSABLE);
		}
	}

	public void hideWindow() {
		if (this.floatWindow != null) {
			// The reference is not cleared after removal.
			this.floatWindow.remove();
		}
	}

	public void refreshWindow() {
		if (this.floatWindow != null) {
			// Called after each size or position change so that the overlay applies it.
			this.floatWindow.update();
		}
	}

	/**
	 * Order matters: the window must exist before views are added to it and before it is
	 * positioned. Without overlay permission there is no window, and nothing is shown.
	 */
	public void show() {
		showWindow();
		if (this.floatWindow == null) return;
		buildViews();
		this.floatWindow.setX((int) DisplayUnits.toDp(100.0));
		this.floatWindow.setY((int) DisplayUnits.toDp(100.0));
		refreshWindow();
	}

	public void toggle() {
		// Passing ballButton as the sender satisfies the sender check in onBallClick, so this acts
		// like a tap on the ball.
		onBallClick(this.ballButton, 0);
	}

	protected ViewBundle createItemView(int iconRes, String title)
	{
		ViewBundle bundle = new ViewBundle();
		bundle.layout = LinearControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);
		bundle.extraView = RoundImageControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);
		bundle.textView = TextControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);
		bundle.layout.setSize(60, 50);
		bundle.layout.setOrientation(LinearLayout.VERTICAL);
		bundle.layout.setLayoutMode(1);
		bundle.layout.setGravity(Gravity.CENTER_VERTICAL);
		bundle.extraView.setSize(35, 35);
		bundle.extraView.setScaleType2(2);
		bundle.extraView.setClickable(true);
		bundle.textView.setSize(60, 14);
		// The text size goes through the shared scaler, as it does in createTextView.
		bundle.textView.setTextSize(ServiceLocator.getInstance().appState.scaler.scale(17.0));
		bundle.textView.setTextColor(Color.BLACK);
		bundle.textView.setMaxLines(1);
		bundle.textView.setTextGravity(Gravity.TOP);
		bundle.extraView.setImage(iconRes);
		bundle.textView.setText(title);
		bundle.layout.addChild(bundle.extraView, null);
		bundle.layout.addChild(bundle.textView, null);
		return bundle;
	}

	protected LinearControl createRowLayout()
	{
		LinearControl layout = LinearControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);
		// The 180 width matches ballFooter, so three 60-wide item cells fill a row exactly, and
		// one cell plus a 120-wide text view also fills it. The 55 height leaves room for the
		// 50-high cells.
		layout.setSize(180, 55);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setLayoutMode(1);
		return layout;
	}

	protected TextControl createTextView()
	{
		TextControl view = TextControl.sNewInstance(ServiceLocator.getInstance().appState.activityHolder.activity, null);
		// Up to three lines of scaled text in a 120x50 box, centred vertically.
		view.setTextSize(ServiceLocator.getInstance().appState.scaler.scale(25.0));
		view.setSize(120, 50);
		view.setTextColor(Color.BLACK);
		view.setTextGravity(Gravity.CENTER_VERTICAL);
		view.setMaxLines(3);
		return view;
	}
}
