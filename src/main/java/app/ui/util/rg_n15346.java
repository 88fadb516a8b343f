package app.ui.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating timer whose listener runs on the UI thread every rg_n15348 milliseconds from
 * rg_n15354 (start) until rg_n15355 (stop).
 */
public class rg_n15346 {
	public interface re_n15347 {
		int dispatch(rg_n15346 sender, int eventId);
	}

	public int rg_n15348 = 1000;
	private re_n15347 listener;
	private int eventId;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, rg_n15348);
			if (listener != null) {
				listener.dispatch(rg_n15346.this, eventId);
			}
		}
	};

	public void rl_n15346_n15347(re_n15347 listener, int eventId) {
		this.listener = listener;
		this.eventId = eventId;
	}

	/**
	 * The first tick comes one interval after the start; starting again restarts the count.
	 */
	public void rg_n15354() {
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, rg_n15348);
	}

	public void rg_n15355() {
		handler.removeCallbacks(tick);
	}
}
