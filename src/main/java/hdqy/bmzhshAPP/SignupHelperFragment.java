/*
 * Ties a foreground notification and a one-second timer to the page's lifetime. start creates the
 * notifier on first use and restarts the timer, so calling it twice still leaves a single timer
 * running. stop ends both, and before any start it only stops an idle timer.
 */
package hdqy.bmzhshAPP;

import app.ui.util.RepeatingTimer;

/**
 * Runs behind the main page while it is open: the foreground notification, and a timer that keeps
 * GlobalState.remainingTime current each second.
 */
class SignupHelperFragment {
    protected ForegroundNotifier notifier;
    protected RepeatingTimer timer = new RepeatingTimer();

    public SignupHelperFragment() {
        timer.interval = 1000;
        timer.setTickListener(new RepeatingTimer.TickListener() {
            @Override
            public int dispatch(RepeatingTimer sender, int eventId) {
                return updateRemainingTime(sender, eventId);
            }
        }, 0);
    }

    public void start() {
        // The notifier is created once and reused, so a later start shows the same one again.
        if (this.notifier == null) {
            this.notifier = new ForegroundNotifier();
        }
        this.notifier.showNotification();
        this.timer.start();
    }

    public void stop() {
        this.timer.stop();
        if (this.notifier != null) {
            this.notifier.cancelNotification();
        }
    }

    protected int updateRemainingTime(RepeatingTimer sender, int eventId) {
        GlobalState.remainingTime = ServiceLocator.getInstance().appState.licenseChecker.getRemainingSeconds(GlobalState.machineCode);
        // RepeatingTimer ignores the result, and 0 is returned only to fit the interface.
        return 0;
    }
}
