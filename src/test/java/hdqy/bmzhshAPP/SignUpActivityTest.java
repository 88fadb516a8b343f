/*
 * Robolectric tests for SignUpActivity and the services it starts through ServiceLocator: the
 * floating ball window and its controller, the config panel that mirrors the typed names, the
 * notification and the remaining-time updates. Each test resets the static singleton and reporting
 * flag. It then launches with overlay permission granted or denied, which decides whether the
 * floating window appears at once or the screen asks for the permission. The helpers reach into
 * the controller graph held by ServiceLocator.getInstance(), so they work only after a launch.
 */
package hdqy.bmzhshAPP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.util.DisplayUnits;
import app.ui.util.rg_n2296;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private ActivityController<SignUpActivity> controller;
    private SignUpActivity activity;

    @Before
    public void reset() {
        // The singleton and the GlobalState fields are static and outlive a test, so resetting
        // them keeps one test's services and flags from leaking into the next. isReporting starts
        // true so the teardown test can see it turn false.
        ServiceLocator.instance = null;
        GlobalState.isReporting = true;
    }

    private SignUpActivity launch(boolean overlayAllowed) {
        // This must be set before setup, because the activity decides during creation whether to
        // show the ball or ask for the permission.
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        controller = Robolectric.buildActivity(SignUpActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    private FloatBallController ball() {
        // floatWindow on this controller stays null when no window was made, as in the test
        // without permission.
        return ServiceLocator.getInstance().controllers.ballController;
    }

    private WindowManager.LayoutParams windowParams() {
        // The floating window's root carries WindowManager.LayoutParams, whose x, y, width and
        // height are the window's position and size.
        return (WindowManager.LayoutParams) ball().floatWindow.getViewGroup().GetView().getLayoutParams();
    }

    private View rightIcon() {
        ViewGroup bar = activity.topBar.GetQMUITopBar();
        return bar.getChildAt(bar.getChildCount() - 1);
    }

    /**
     * Converts with DisplayUnits.toDp and truncates to int, because window sizes are compared in
     * whole pixels.
     */
    private static int dp(double value) {
        return (int) DisplayUnits.toDp(value);
    }

    @Test
    public void launchShowsTheMainScreen() {
        launch(false);
        assertEquals(0xff00a8e1, activity.getWindow().getStatusBarColor());
        assertEquals(0xff00a8e1, ((ColorDrawable) activity.topBar.GetView().getBackground()).getColor());
        TextView title = activity.topBar.getTitleView().GetTextView();
        assertEquals("报名助手", title.getText().toString());
        assertEquals(-1, title.getCurrentTextColor());
        // The right top-bar icon is an ImageButton built from icon_topbar_about. rg_n47 and rg_n49
        // are the two name inputs, identified by their hints.
        assertEquals(R.drawable.icon_topbar_about, shadowOf(((ImageButton) rightIcon()).getDrawable()).getCreatedFromResId());
        assertEquals("在此输入报戏群名称", ((EditText) activity.findViewById(R.id.rg_n47)).getHint().toString());
        assertEquals("在此输入群中发预报名的管理员名称", ((EditText) activity.findViewById(R.id.rg_n49)).getHint().toString());
        assertEquals(R.drawable.ks, shadowOf(((ImageView) activity.findViewById(R.id.rg_n52)).getDrawable()).getCreatedFromResId());
        // The rg_n54 field is display-only: disabled, unfocusable, without a cursor, and with
        // input type 0 (TYPE_NULL), so no keyboard opens for it.
        EditText extra = activity.findViewById(R.id.rg_n54);
        assertFalse(extra.isEnabled() || extra.isFocusable() || extra.isCursorVisible());
        assertEquals(0, extra.getInputType());
    }

    @Test
    public void topBarBackClosesAndTearsDownInOrder() {
        launch(true);
        // With permission the ball view is attached at once. Teardown must detach it, null the
        // floating window reference, clear isReporting and cancel every notification.
        View ballView = ball().floatWindow.getViewGroup().GetView();
        assertTrue(ballView.isAttachedToWindow());
        // The stand-in top bar keeps its left buttons in its first child.
        ((ViewGroup) activity.topBar.GetQMUITopBar().getChildAt(0)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Idling after destroy lets posted teardown work run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ballView.isAttachedToWindow());
        assertNull(ServiceLocator.getInstance().appState.floatingWindow.window);
        assertFalse(GlobalState.isReporting);
        assertEquals(0, shadowOf(notificationManager()).size());
    }

    @Test
    public void hardwareBackClosesTheScreen() {
        launch(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightIconOpensThePurchaseScreen() {
        launch(false);
        rightIcon().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionTheStartAsksForItAndToastsTheResult() {
        launch(false);
        // Launch generates a 100-character machine code and stores it under 机器码 in BMZSPZB.
        // Without permission, it then starts the overlay settings screen for a result with request
        // code 1001.
        assertEquals(100, GlobalState.machineCode.length());
        assertEquals(GlobalState.machineCode, rg_n2296.rg_n2352("BMZSPZB", true).getString("机器码", ""));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals(1001, request.requestCode);
        // show() without permission makes no window, so floatWindow stays null.
        ball().show();
        assertNull(ball().floatWindow);
        // The result code is ignored. The toast follows what canDrawOverlays reports when the
        // result arrives, so the same RESULT_CANCELED gives the granted message once the
        // permission is set.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("报名助手 未获取悬浮窗权限", ShadowToast.getTextOfLatestToast());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("报名助手 已获取悬浮窗权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatingBallShowsTogglesAndDrags() {
        launch(true);
        WindowManager.LayoutParams params = windowParams();
        // The initial window is at (100dp, 100dp) and 200dp wide, with a 50dp ball button and the
        // detail view visible.
        assertEquals(dp(100), params.x);
        assertEquals(dp(100), params.y);
        assertEquals(dp(200), params.width);
        assertEquals(dp(50), ball().ballButton.GetView().getLayoutParams().width);
        assertEquals(View.VISIBLE, ball().ballDetailView.GetView().getVisibility());

        // The first click's changes are posted, hence the idle: the window narrows to 52dp, the
        // detail view is hidden and the button image becomes bz_1. The second click's result is
        // checked without idling, with a height of 250dp and the detail visible again.
        ball().ballButton.GetView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dp(52), windowParams().width);
        assertEquals(View.GONE, ball().ballDetailView.GetView().getVisibility());
        assertEquals(R.drawable.bz_1, shadowOf(ball().ballButton.GetRoundImageView().getDrawable()).getCreatedFromResId());
        ball().ballButton.GetView().performClick();
        assertEquals(dp(250), windowParams().height);
        assertEquals(View.VISIBLE, ball().ballDetailView.GetView().getVisibility());

        // A drag keeps the 50dp button centred under the finger. Moving to 300,400 gives x = 300 −
        // 25dp and y = 400 − 25dp, less the status bar height.
        long now = SystemClock.uptimeMillis();
        View button = ball().ballButton.GetView();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 400, 0));
        assertEquals(300 - dp(25), windowParams().x);
        assertEquals(400 - dp(25) - app.ui.util.AndComActivity.getStatusBarHeight(activity), windowParams().y);
    }

    @Test
    public void typedNamesAreSavedShownInThePanelAndKeptOverARestart() {
        launch(true);
        ConfigPanel panel = ServiceLocator.getInstance().floatController.configPanel;
        // The expected text size scales 25 by screen width over 720, so it is 25 px on a screen
        // 720 pixels wide.
        double size = 25.0 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 720.0;
        assertEquals(size, panel.groupNameView.GetTextView().getTextSize(), 0.01);
        // The name view's grandparent must be the ball footer, so the panel lives inside the
        // floating window.
        assertTrue(((View) panel.groupNameView.GetView().getParent()).getParent() == ball().ballFooter.GetView());
        // Typing into the screen's inputs updates the panel views at once, with no idle.
        activity.groupNameInput.GetTextView().setText("周末群");
        activity.adminNameInput.GetTextView().setText("老王");
        assertEquals("周末群", panel.groupNameView.GetTextView().getText().toString());
        assertEquals("老王", panel.adminNameView.GetTextView().getText().toString());

        // After destroy, the singleton is cleared and the screen relaunched. The names come back
        // into both the panel and the input, so they were saved as they were typed.
        controller.pause().stop().destroy();
        ServiceLocator.instance = null;
        launch(true);
        panel = ServiceLocator.getInstance().floatController.configPanel;
        assertEquals("周末群", panel.groupNameView.GetTextView().getText().toString());
        assertEquals("老王", activity.adminNameInput.GetTextView().getText().toString());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void notificationAndRemainingTimeRunWithThePage() {
        // One day bought now means just under 86400 seconds remain. The 86390 bound leaves ten
        // seconds for the launch.
        long now = System.currentTimeMillis();
        rg_n2296.rg_n2352("BMZSPZB", true).edit()
                .putString("授权信息", "[\"{\\\"购买时间\\\":" + now + ",\\\"购买天数\\\":1}\"]").commit();
        launch(false);
        assertTrue(GlobalState.remainingTime > 86390);
        // The notification is looked up by its tag and id 1110, and its flags and channel
        // importance must equal the exact values shown.
        Notification shown = shadowOf(notificationManager()).getNotification("微信公众号示例小站", 1110);
        assertEquals(42, shown.flags);
        assertEquals(4, notificationManager().getNotificationChannel(shown.getChannelId()).getImportance());
        // The notification's tap Intent is a broadcast that exactly one receiver in the package
        // resolves.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(tap, 0).size());

        // Setting -1 and idling one second shows that the page's timer refreshes remainingTime
        // from the license checker.
        GlobalState.remainingTime = -1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ServiceLocator.getInstance().appState.licenseChecker.getRemainingSeconds(""), GlobalState.remainingTime);

        // Stopping the page fragment cancels the notification and stops the timer, so two more
        // seconds leave the -1 untouched.
        ServiceLocator.getInstance().floatController.page.fragment.stop();
        assertNull(shadowOf(notificationManager()).getNotification("微信公众号示例小站", 1110));
        GlobalState.remainingTime = -1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-1, GlobalState.remainingTime);
    }
}
