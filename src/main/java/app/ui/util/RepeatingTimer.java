/*
 * Drives a listener from the main looper. Each tick reposts itself before calling the listener, so
 * the chain goes on until stop removes it.
 */
package app.ui.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating timer whose listener runs on the UI thread every interval milliseconds from start
 * until stop.
 */
public class RepeatingTimer {
	public interface TickListener {
		int dispatch(RepeatingTimer sender, int eventId);
	}

	public int interval = 1000;
	private TickListener listener;
	private int eventId;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// Reposting before the listener runs means a stop called from inside the listener
			// removes the new post. A changed interval applies from the next tick.
			handler.postDelayed(this, interval);
			if (listener != null) {
				listener.dispatch(RepeatingTimer.this, eventId);
			}
		}
	};

	public void setTickListener(TickListener listener, int eventId) {
		this.listener = listener;
		this.eventId = eventId;
	}

	/**
	 * The first tick comes one interval after the start; starting again restarts the count.
	 */
	public void start() {
		// Removing any pending tick first keeps a second start from running two chains at once.
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, interval);
	}

	public void stop() {
		handler.removeCallbacks(tick);
	}
}
