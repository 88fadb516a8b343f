/*
 * Prepares the main page: it reads shared state through ServiceLocator, fills the two name inputs
 * and wires each one to save its edits. GroupConfig is loaded before anything reads groupName or
 * adminName. The ball is shown before the panel is built, and the panel is built before showConfig
 * writes into it.
 */
package hdqy.bmzhshAPP;

import android.text.Editable;
import android.text.TextWatcher;

import app.overlay.OverlayWindow;
import app.ui.util.EditControl;

/**
 * The main page's start: it needs activityHolder.activity set.
 */
class SignupPage {
    public SignupHelperFragment fragment = new SignupHelperFragment();

    public SignupPage() {}

    /**
     * Loads the group config and the remaining licence time; shows the floating ball with its
     * config panel where overlays are allowed, else asks for that permission (request 1001); keeps
     * the names typed into the page saved; starts the fragment.
     */
    public void start() {
        ServiceLocator locator = ServiceLocator.getInstance();
        SignUpActivity activity = locator.appState.activityHolder.activity;
        GroupConfig config = locator.appState.groupConfig;
        config.loadConfig();
        // The value is read once here, so it is set before the fragment's timer first ticks a
        // second later.
        GlobalState.remainingTime = locator.appState.licenseChecker.getRemainingSeconds(GlobalState.machineCode);
        if (OverlayWindow.hasOverlayPermission()) {
            FloatBallController ball = locator.controllers.ballController;
            ball.show();
            // The window is kept in the shared FloatingWindow, where dispose can take it off the
            // screen.
            locator.appState.floatingWindow.window = ball.floatWindow;
            locator.floatController.configPanel.build(ball);
            config.showConfig();
        } else {
            // Without the permission no ball or panel is built, so the panel's views stay null.
            // The settings screen reports back to the activity under request code 1001.
            OverlayWindow.requestOverlayPermission(activity, 1001);
        }
        // The inputs are filled before the watchers are attached, so loading the names does not
        // save them back.
        activity.groupNameInput.setText(config.groupName);
        activity.adminNameInput.setText(config.adminName);
        saveOnChange(activity.groupNameInput, 0);
        saveOnChange(activity.adminNameInput, 1);
        this.fragment.start();
    }

    /**
     * Saves the input's text as GroupConfig field 0 (group name) or 1 (admin name) on each change,
     * and shows it in the panel where there is one.
     */
    protected void saveOnChange(EditControl input, final int code) {
        input.GetTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                ServiceLocator locator = ServiceLocator.getInstance();
                GroupConfig config = locator.appState.groupConfig;
                // afterTextChanged runs after every edit, so each keystroke saves the field and
                // then updates the copy in memory.
                config.saveField(code, s.toString());
                if (code == 0) {
                    config.groupName = s.toString();
                } else {
                    config.adminName = s.toString();
                }
                // groupNameView is null until the panel is built, which happens only with the
                // overlay permission, so showConfig runs only once a panel exists.
                if (locator.floatController.configPanel.groupNameView != null) {
                    config.showConfig();
                }
            }
        });
    }
}
