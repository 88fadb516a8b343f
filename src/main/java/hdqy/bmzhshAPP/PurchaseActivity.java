/*
 * Screen for copying the machine code and redeeming a purchase code. onInitAndroidActivity
 * inflates layout rg_n2 and wraps each view in a control. onActivityStart fills the first input
 * with the machine code, adds a back button and starts a timer that shows
 * GlobalState.remainingTime; onLeave stops the timer. Both buttons share handleButtonClick, whose
 * buy branch hands the admin input as the code and the numeric input as days to
 * LicenseChecker.redeemCode and maps the result to a dialog.
 */
package hdqy.bmzhshAPP;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import hsh.Java.jb.rg_n25037;
import app.ui.QMUI.BaseActivity;
import app.ui.QMUI.TopBarWrapper;
import app.ui.QMUI.RoundButtonWrapper;
import app.ui.QMUI.RoundLinearLayoutWrapper;
import app.ui.util.AndComActivity;
import app.ui.util.AndroidView;
import app.ui.util.AndroidViewGroup;
import app.ui.util.RepeatingTimer;
import app.ui.util.ClipboardUtils;
import app.ui.util.IconControl;
import app.ui.util.TopBarItem;
import app.ui.util.LinearControl;
import app.ui.util.ScrollControl;
import app.ui.util.TextControl;
import app.ui.util.EditControl;

public class PurchaseActivity extends BaseActivity
{
    protected TopBarWrapper topBar;
    protected ScrollControl scrollLayout;
    protected LinearControl contentLayout;
    protected RoundLinearLayoutWrapper roundLayout;
    protected LinearControl groupRow;
    protected TextControl groupLabel;
    protected EditControl groupInput;
    protected LinearControl adminRow;
    protected TextControl adminLabel;
    protected EditControl adminInput;
    protected LinearControl codeRow;
    protected TextControl codeLabel;
    protected EditControl codeInput;
    protected LinearControl buttonRow;
    protected RoundButtonWrapper copyButton;
    protected RoundButtonWrapper buyButton;
    protected TextControl timeText;
    protected RoundLinearLayoutWrapper imageLayout;
    protected IconControl imageOne;
    protected IconControl imageTwo;
    protected LinearControl rootView;


	/**
	 * The timer field initializer runs before this body, so timer already exists here even though
	 * it is declared further down. Each tick is routed to updateRemainingTime.
	 */
	public PurchaseActivity()
    {
		timer.interval = 1000;
		timer.setTickListener(new RepeatingTimer.TickListener() { public int dispatch(RepeatingTimer s, int evt) { return updateRemainingTime(s, evt); } }, 0);
    }

	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		// Stays null until onInitAndroidActivity has run.
		return rootView;
	}

	@Override
	protected boolean onInitAndroidActivity() {
        // If base initialization fails, nothing is inflated and every control field stays null.
        if (!super.onInitAndroidActivity())
            return false;
        setContentView(R.layout.rg_n2);
        // Each view is found by id in the inflated layout and wrapped. All wrappers must exist
        // before onActivityStart and the listeners touch them.
        rootView = new LinearControl(this, (LinearLayout)this.findViewById(R.id.rg_n2));
        rootView.onInitControlContent(this, null);
        AndComActivity.setStatusBarColor(this, 0xff00a8e1);
        this.lightStatusBar = false;
        topBar = new TopBarWrapper(this, (QMUITopBar)this.findViewById(R.id.rg_n3));
        topBar.onInitControlContent(this, null);
        topBar.setBackgroundColor(0xff00a8e1);
        topBar.setTitle2("购买界面");
        scrollLayout = new ScrollControl(this, (ScrollView)this.findViewById(R.id.rg_n4));
        scrollLayout.onInitControlContent(this, null);
        contentLayout = new LinearControl(this, (LinearLayout)this.findViewById(R.id.rg_n5));
        contentLayout.onInitControlContent(this, null);
        roundLayout = new RoundLinearLayoutWrapper(this, (QMUIRoundLinearLayout)this.findViewById(R.id.rg_n6));
        roundLayout.onInitControlContent(this, null);
        groupRow = new LinearControl(this, (LinearLayout)this.findViewById(R.id.rg_n7));
        groupRow.onInitControlContent(this, null);
        groupLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n8));
        groupLabel.onInitControlContent(this, null);
        groupInput = new EditControl(this, (EditText)this.findViewById(R.id.rg_n9));
        groupInput.onInitControlContent(this, null);
        groupInput.setSingleLine(false);
        groupInput.setLayoutMode(1);
        adminRow = new LinearControl(this, (LinearLayout)this.findViewById(R.id.rg_n10));
        adminRow.onInitControlContent(this, null);
        adminLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n11));
        adminLabel.onInitControlContent(this, null);
        adminInput = new EditControl(this, (EditText)this.findViewById(R.id.rg_n12));
        adminInput.onInitControlContent(this, null);
        adminInput.setSingleLine(false);
        adminInput.setLayoutMode(1);
        codeRow = new LinearControl(this, (LinearLayout)this.findViewById(R.id.rg_n13));
        codeRow.onInitControlContent(this, null);
        codeLabel = new TextControl(this, (TextView)this.findViewById(R.id.rg_n14));
        codeLabel.onInitControlContent(this, null);
        codeInput = new EditControl(this, (EditText)this.findViewById(R.id.rg_n15));
        codeInput.onInitControlContent(this, null);
        codeInput.setSingleLine(true);
        // Numeric input fits its use as the purchase day count in the buy branch.
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setLayoutMode(1);
        buttonRow = new LinearControl(this, (LinearLayout)this.findViewById(R.id.rg_n16));
        buttonRow.onInitControlContent(this, null);
        copyButton = new RoundButtonWrapper(this, (QMUIRoundButton)this.findViewById(R.id.rg_n17));
        copyButton.onInitControlContent(this, null);
        // copyButton and buyButton register the same handler, which tells them apart by reference.
        copyButton.setActionListener(new AndroidView.ActionListener() { public int dispatch(AndroidView s, int evt) { return handleButtonClick((RoundButtonWrapper)s, evt); } }, 0);
        buyButton = new RoundButtonWrapper(this, (QMUIRoundButton)this.findViewById(R.id.rg_n18));
        buyButton.onInitControlContent(this, null);
        buyButton.setActionListener(new AndroidView.ActionListener() { public int dispatch(AndroidView s, int evt) { return handleButtonClick((RoundButtonWrapper)s, evt); } }, 0);
        timeText = new TextControl(this, (TextView)this.findViewById(R.id.rg_n19));
        timeText.onInitControlContent(this, null);
        imageLayout = new RoundLinearLayoutWrapper(this, (QMUIRoundLinearLayout)this.findViewById(R.id.rg_n20));
        imageLayout.onInitControlContent(this, null);
        imageOne = new IconControl(this, (ImageView)this.findViewById(R.id.rg_n21));
        imageOne.onInitControlContent(this, null);
        imageOne.setMode(2);
        imageTwo = new IconControl(this, (ImageView)this.findViewById(R.id.rg_n22));
        imageTwo.onInitControlContent(this, null);
        imageTwo.setMode(2);
        return true;
	}

	@Override
	public void onActivityStart(Intent intent, Object[] vArgs, int nFlag)
	{
		super.onActivityStart(intent, vArgs, nFlag);

		topBar.getTitleView().setTextColor(Color.WHITE);
		// handleTopBarAction acts only when its flag is 1 and returns 0 in every case.
		topBar.addLeftBackButton().setActionListener(new AndroidView.ActionListener() { public int dispatch(AndroidView s, int evt) { return handleTopBarAction((TopBarItem)s, evt); } }, 1);

        // Shows the machine code that GroupConfig.loadConfig loaded or generated.
        groupInput.setText(GlobalState.machineCode);

		// 打开定时器并设置秒刷新文本框
		timer.start();
	}

	protected int handleTopBarAction(TopBarItem item, int nFlag)
	{
		if(nFlag != 1)
			return 0;
		AndComActivity.goBack(this);
		return 0;
	}

	protected RepeatingTimer timer = new RepeatingTimer();

	protected int handleButtonClick(RoundButtonWrapper control, int nFlag) {
        if(control == copyButton) {
            // Copies a fixed message containing the machine code for the user to send when buying.
            ClipboardUtils.copyText("安卓版报名助手：\n" + "机器码：" + GlobalState.machineCode + "\n请将此段文本发送给微信公众号本业务工作人员\n", null);
            AndComActivity.showMessageDialog(this, 0, "复制成功：请查看下方购买方法👇", "提示");
        }else if(control == buyButton) {
            // Both the code field and the admin field must differ from "" under
            // rg_n25037.rg_n25103; otherwise a prompt dialog is shown.
            if (!rg_n25037.rg_n25103(String.valueOf(codeInput.GetTextView().getText()), "", false) && !rg_n25037.rg_n25103(String.valueOf(adminInput.GetTextView().getText()), "", false)) {
                // The admin text is the authorization code, and the code text is converted by
                // rg_n25037.rg_n25056 into the day count. redeemCode only returns -1 (stored), 2
                // (already used) or 0 (invalid).
                switch (ServiceLocator.getInstance().appState.licenseChecker.redeemCode(String.valueOf(adminInput.GetTextView().getText()), rg_n25037.rg_n25056(String.valueOf(codeInput.GetTextView().getText())), GlobalState.machineCode)) {
                    case -1:
                        AndComActivity.showMessageDialog(this, 0, "成功：购买成功！欢迎使用！", "提示");
                        break;
                    case 2:
                        AndComActivity.showMessageDialog(this, 0, "失败：授权码已被使用", "注意");
                        break;
                    case 0:
                        AndComActivity.showMessageDialog(this, 0, "失败：授权码无效", "注意");
                        break;
                }
            } else {
                AndComActivity.showMessageDialog(this, 0, "请检查所需参数后点击", "注意");
            }
        }
        return 0;
    }

	// 停止剩余时间的刷新定时器
	@Override
	public void onLeave() {
		super.onLeave();
		// Stopping here ends the per-tick refresh started in onActivityStart.
		timer.stop();
	}

	protected int updateRemainingTime(RepeatingTimer t, int nFlag) {
        if(t == timer) {
            // Shows GlobalState.remainingTime, which this class never assigns, so the text changes
            // only when other code updates it.
            timeText.setText("剩余可用时间：" + ServiceLocator.getInstance().appState.licenseChecker.formatDuration(GlobalState.remainingTime));
        }
        return 0;
    }
}
