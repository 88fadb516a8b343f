package hdqy.bmzhshAPP;

import app.ui.util.rg_n15346;

/**
 * Runs behind the main page while it is open: the foreground notification, and a timer that keeps
 * GlobalState.remainingTime current each second.
 */
class SignupHelperFragment {
    protected ForegroundNotifier notifier;
    protected rg_n15346 timer = new rg_n15346();

    public SignupHelperFragment() {
        timer.rg_n15348 = 1000;
        timer.rl_n15346_n15347(new rg_n15346.re_n15347() {
            @Override
            public int dispatch(rg_n15346 sender, int eventId) {
                return updateRemainingTime(sender, eventId);
            }
        }, 0);
    }

    public void start() {
        if (this.notifier == null) {
            this.notifier = new ForegroundNotifier();
        }
        this.notifier.showNotification();
        this.timer.rg_n15354();
    }

    public void stop() {
        this.timer.rg_n15355();
        if (this.notifier != null) {
            this.notifier.cancelNotification();
        }
    }

    protected int updateRemainingTime(rg_n15346 sender, int eventId) {
        GlobalState.remainingTime = ServiceLocator.getInstance().appState.licenseChecker.getRemainingSeconds(GlobalState.machineCode);
        return 0;
    }
}
