/*
 * The constructor builds an Android GestureDetector with this object as its listener. Touch events
 * fed through handleTouch come back as the on* callbacks below. Each callback calls a matching
 * dispatch method, which reads one handler and its tag under the instance lock and then invokes
 * the handler. Every dispatch returns 0 when no handler is set. The boolean callbacks report any
 * nonzero result to the detector as consumed. Setters replace a handler and its tag together, and
 * they may run on any thread.
 */
package app.ui.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * GestureDispatcher:
 * Wraps a GestureDetector and forwards each gesture callback to the handler registered for it,
 * together with the tag given at registration.
 */

public class GestureDispatcher implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
	
	/**
	 * Every single-event handler has this shape. A nonzero return is reported to the detector as
	 * true, except for long press and show press, whose callbacks are void and drop the result.
	 */
	public interface SingleTapConfirmedHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}

	public interface DoubleTapHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}

	public interface DoubleTapEventHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}
	
	public interface DownHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}

	public interface ShowPressHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}

	public interface SingleTapUpHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}

	public interface LongPressHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event);
	}

	/**
	 * The detector's float distances arrive widened to double.
	 */
	public interface ScrollHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event1, MotionEvent event2, double distanceX, double distanceY);
	}

	/**
	 * The detector's float velocities arrive widened to double.
	 */
	public interface FlingHandler {
		int dispatch(GestureDispatcher gestureDispatcher, int handlerTag, MotionEvent event1, MotionEvent event2, double velocityX, double velocityY);
	}

	/**
	 * Each handler pairs with the tag field of the same name. Both are read and written only
	 * inside synchronized(this), so a dispatch never sees a new handler together with an old tag.
	 */
	private SingleTapConfirmedHandler singleTapConfirmedHandler;
	private DoubleTapHandler doubleTapHandler;
	private DoubleTapEventHandler doubleTapEventHandler;
	private DownHandler downHandler;
	private ShowPressHandler showPressHandler;
	private SingleTapUpHandler singleTapUpHandler;
	private LongPressHandler longPressHandler;
	private ScrollHandler scrollHandler;
	private FlingHandler flingHandler;
	
	/**
	 * Tags are opaque to this class and are passed to the handler unchanged. They stay 0 until a
	 * setter runs.
	 */
	private int singleTapConfirmedHandlerTag;
	private int doubleTapHandlerTag;
	private int doubleTapEventHandlerTag;
	private int downHandlerTag;
	private int showPressHandlerTag;
	private int singleTapUpHandlerTag;
	private int longPressHandlerTag;
	private int scrollHandlerTag;
	private int flingHandlerTag;
	
	/**
	 * The detector is created from AppContext.sGetApp() here, so every instance has one before its
	 * first handleTouch.
	 */
	public GestureDispatcher() {
		initDetector();
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		// A zero result, which is also what an unset handler gives, becomes false and tells the
		// detector the event was not consumed.
		return dispatchDoubleTap(event) != 0;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent event) {
		return dispatchDoubleTapEvent(event) != 0;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return dispatchDown(event) != 0;
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
		return dispatchFling(event1, event2, velocityX, velocityY) != 0;
	}

	@Override
	public void onLongPress(MotionEvent event) {
		// The callback is void, so the handler's int result is discarded.
		dispatchLongPress(event);
	}

	@Override
	public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
		return dispatchScroll(event1, event2, distanceX, distanceY) != 0;
	}

	@Override
	public void onShowPress(MotionEvent event) {
		// The callback is void, so the handler's int result is discarded.
		dispatchShowPress(event);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		return dispatchSingleTapConfirmed(event) != 0;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return dispatchSingleTapUp(event) != 0;
	}
	
	/**
	 * Stored before the event reaches the detector. Callbacks raised during that onTouchEvent call
	 * can read this data, but ones the detector delivers later from its own delayed messages see
	 * whatever the latest handleTouch stored.
	 */
	protected Object userData;
	public void handleTouch(MotionEvent event, Object data) {
		userData = data;
		detector.onTouchEvent(event);
	}
	
	/**
	 * The handler and tag are copied under the lock and the handler is called outside it. A slow
	 * handler therefore does not block setters on other threads, and it uses the pair that was
	 * current at entry.
	 */
	public int dispatchSingleTapConfirmed(MotionEvent event) {
		SingleTapConfirmedHandler h;
		int i;
		synchronized(this) {
			h = this.singleTapConfirmedHandler;
			i = this.singleTapConfirmedHandlerTag;
		}
		// Returns 0 before any handler is set, or after null was passed to the setter.
		return h == null ? 0 : h.dispatch(this, i, event);
	}
	
	public int dispatchDoubleTap(MotionEvent event) {
		DoubleTapHandler h;
		int i;
		synchronized(this) {
			h = this.doubleTapHandler;
			i = this.doubleTapHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event);
	}

	public int dispatchDoubleTapEvent(MotionEvent event) {
		DoubleTapEventHandler h;
		int i;
		synchronized(this) {
			h = this.doubleTapEventHandler;
			i = this.doubleTapEventHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event);
	}

	public int dispatchDown(MotionEvent event) {
		DownHandler h;
		int i;
		synchronized(this) {
			h = this.downHandler;
			i = this.downHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event);
	}
	
	public int dispatchShowPress(MotionEvent event) {
		ShowPressHandler h;
		int i;
		synchronized(this) {
			h = this.showPressHandler;
			i = this.showPressHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event);
	}
	
	public int dispatchSingleTapUp(MotionEvent event) {
		SingleTapUpHandler h;
		int i;
		synchronized(this) {
			h = this.singleTapUpHandler;
			i = this.singleTapUpHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event);
	}
	
	public int dispatchLongPress(MotionEvent event) {
		LongPressHandler h;
		int i;
		synchronized(this) {
			h = this.longPressHandler;
			i = this.longPressHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event);
	}

	/**
	 * This is public and takes doubles, so code can raise a fling directly without the detector,
	 * while onFling widens the detector's floats.
	 */
	public int dispatchFling(MotionEvent event1, MotionEvent event2, double velocityX, double velocityY) {
		FlingHandler h;
		int i;
		synchronized(this) {
			h = this.flingHandler;
			i = this.flingHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event1, event2, velocityX, velocityY);
	}
	
	public int dispatchScroll(MotionEvent event1, MotionEvent event2, double distanceX, double distanceY) {
		ScrollHandler h;
		int i;
		synchronized(this) {
			h = this.scrollHandler;
			i = this.scrollHandlerTag;
		}
		return h == null ? 0 : h.dispatch(this, i, event1, event2, distanceX, distanceY);
	}
	
	/**
	 * Replaced on each initDetector call.
	 */
	GestureDetector detector;
	
	/**
	 * Calling this again swaps in a fresh detector and drops any gesture the old one was tracking.
	 * Handlers and tags survive because they live in this object.
	 */
	public void initDetector() {
		detector = new GestureDetector(AppContext.sGetApp(), this);
	}

	/**
	 * The handler and tag change as one unit under the lock. Passing null disables the gesture,
	 * yet the tag is still stored.
	 */
	public void setSingleTapConfirmedHandler(SingleTapConfirmedHandler h, int i) {
		synchronized(this) {
			this.singleTapConfirmedHandler = h;
			this.singleTapConfirmedHandlerTag = i;
		}
	}
	
	public void setDoubleTapHandler(DoubleTapHandler h, int i) {
		synchronized(this) {
			this.doubleTapHandler = h;
			this.doubleTapHandlerTag = i;
		}
	}

	public void setDoubleTapEventHandler(DoubleTapEventHandler h, int i) {
		synchronized(this) {
			this.doubleTapEventHandler = h;
			this.doubleTapEventHandlerTag = i;
		}
	}
	
	public void setDownHandler(DownHandler h, int i) {
		synchronized(this) {
			this.downHandler = h;
			this.downHandlerTag = i;
		}
	}
	
	public void setShowPressHandler(ShowPressHandler h, int i) {
		synchronized(this) {
			this.showPressHandler = h;
			this.showPressHandlerTag = i;
		}
	}
	
	public void setSingleTapUpHandler(SingleTapUpHandler h, int i) {
		synchronized(this) {
			this.singleTapUpHandler = h;
			this.singleTapUpHandlerTag = i;
		}
	}
	
	public void setLongPressHandler(LongPressHandler h, int i) {
		synchronized(this) {
			this.longPressHandler = h;
			this.longPressHandlerTag = i;
		}
	}
	
	public void setFlingHandler(FlingHandler h, int i) {
		synchronized(this) {
			this.flingHandler = h;
			this.flingHandlerTag = i;
		}
	}
	
	public void setScrollHandler(ScrollHandler h, int i) {
		synchronized(this) {
			this.scrollHandler = h;
			this.scrollHandlerTag = i;
		}
	}
}
