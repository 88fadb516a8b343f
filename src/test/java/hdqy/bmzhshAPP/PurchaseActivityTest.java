/*
 * Robolectric tests for PurchaseActivity, reached the way a user reaches it. SignUpActivity is set
 * up, its last top-bar child is clicked, and the Intent that click started builds the purchase
 * screen. The tests cover the screen's colours and machine code field, and a remaining-time text
 * that keeps updating while the screen lives but not after it is destroyed. They also cover the
 * copy button's clipboard text and dialog, and the buy button's input checks.
 */
package hdqy.bmzhshAPP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.ui.util.rg_n2296;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private ActivityController<PurchaseActivity> controller;
    private PurchaseActivity activity;

    /**
     * Opens the purchase screen as the main screen's right top-bar icon does.
     */
    @Before
    public void openFromTheMainScreen() {
        // Clearing the singleton makes the main activity build a fresh ServiceLocator instead of
        // reusing one left from an earlier test. Overlay permission is denied for this launch.
        ServiceLocator.instance = null;
        ShadowSettings.setCanDrawOverlays(false);
        SignUpActivity main = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ViewGroup bar = main.topBar.GetQMUITopBar();
        // The last child of the QMUITopBar is the right-hand icon. getNextStartedActivity returns
        // the Intent its click started, and the purchase screen is built from it.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        controller = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    /**
     * This reads the most recent dialog shown anywhere, so it must be called right after the
     * action that shows it.
     */
    private void assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void screenOpensCountsDownAndCloses() {
        assertTrue(activity.scrollLayout.GetView() instanceof android.widget.ScrollView);
        // Status bar and top bar share one ARGB colour. A text colour of -1 is opaque white as an
        // int.
        assertEquals(0xff00a8e1, activity.getWindow().getStatusBarColor());
        assertEquals(0xff00a8e1, ((ColorDrawable) activity.topBar.GetView().getBackground()).getColor());
        TextView title = activity.topBar.getTitleView().GetTextView();
        assertEquals("购买界面", title.getText().toString());
        assertEquals(-1, title.getCurrentTextColor());
        assertEquals(GlobalState.machineCode, activity.groupInput.GetTextView().getText().toString());

        // The main screen keeps the remaining time current; one day was bought just now.
        rg_n2296.rg_n2352("BMZSPZB", true).edit()
                .putString("授权信息", "[\"{\\\"购买时间\\\":" + System.currentTimeMillis() + ",\\\"购买天数\\\":1}\"]").commit();
        // Idling one second of looper time runs the periodic update. It recomputes
        // GlobalState.remainingTime from the stored record and writes the formatted text into
        // timeText.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The expected text is built from the global after idling, so the check does not depend on
        // exactly how many seconds remain.
        String shown = "剩余可用时间：" + new LicenseChecker().formatDuration(GlobalState.remainingTime);
        assertTrue(GlobalState.remainingTime > 0);
        assertEquals(shown, activity.timeText.GetTextView().getText().toString());

        // The stand-in top bar keeps its left buttons in its first child.
        ((ViewGroup) activity.topBar.GetQMUITopBar().getChildAt(0)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        // After destroy the text is cleared and two more seconds are idled. The text staying empty
        // shows that the update no longer writes to this screen.
        controller.pause().stop().destroy();
        activity.timeText.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", activity.timeText.GetTextView().getText().toString());
    }

    @Test
    public void copyPutsTheMachineCodeOnTheClipboard() {
        // The clipboard gets a fixed three-line message containing GlobalState.machineCode, and an
        // alert confirms the copy.
        activity.copyButton.GetView().performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("安卓版报名助手：\n机器码：" + GlobalState.machineCode + "\n请将此段文本发送给微信公众号本业务工作人员\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertDialog("提示", "复制成功：请查看下方购买方法👇");
    }

    @Test
    public void buyChecksItsInputsAndRefusesAnUnknownCode() {
        // With only the admin field filled, the parameter warning appears. Filling codeInput
        // passes that check, but the code is refused and the 授权信息 list stays empty.
        activity.adminInput.setText("ABCDEF");
        activity.buyButton.GetView().performClick();
        assertDialog("注意", "请检查所需参数后点击");
        activity.codeInput.setText("30");
        activity.buyButton.GetView().performClick();
        assertDialog("注意", "失败：授权码无效");
        assertEquals("", rg_n2296.rg_n2352("BMZSPZB", true).getString("授权信息", ""));
    }
}
