package hdqy.bmzhshAPP;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import hsh.Java.jb.rg_n25037;
import hsh.anzh.QMUI.rg_n19976;
import hsh.anzh.QMUI.rg_n20044;
import hsh.anzh.QMUI.rg_n20352;
import hsh.anzh.QMUI.rg_n20357;
import app.ui.util.AndComActivity;
import app.ui.util.AndroidView;
import app.ui.util.AndroidViewGroup;
import app.ui.util.rg_n15346;
import app.ui.util.rg_n4354;
import app.ui.util.rg_n6545;
import app.ui.util.rg_n6592;
import app.ui.util.rg_n6633;
import app.ui.util.rg_n7243;
import app.ui.util.rg_n7244;
import app.ui.util.rg_n7528;
import app.ui.util.rg_n7779;

public class PurchaseActivity extends rg_n19976
{
    protected rg_n20044 topBar;
    protected rg_n7244 scrollLayout;
    protected rg_n6633 contentLayout;
    protected rg_n20357 roundLayout;
    protected rg_n6633 groupRow;
    protected rg_n7528 groupLabel;
    protected rg_n7779 groupInput;
    protected rg_n6633 adminRow;
    protected rg_n7528 adminLabel;
    protected rg_n7779 adminInput;
    protected rg_n6633 codeRow;
    protected rg_n7528 codeLabel;
    protected rg_n7779 codeInput;
    protected rg_n6633 buttonRow;
    protected rg_n20352 copyButton;
    protected rg_n20352 buyButton;
    protected rg_n7528 timeText;
    protected rg_n20357 imageLayout;
    protected rg_n6545 imageOne;
    protected rg_n6545 imageTwo;
    protected rg_n6633 rootView;


	public PurchaseActivity()
    {
		timer.rg_n15348 = 1000;
		timer.rl_n15346_n15347(new rg_n15346.re_n15347() { public int dispatch(rg_n15346 s, int evt) { return updateRemainingTime(s, evt); } }, 0);
    }

	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootView;
	}

	@Override
	protected boolean onInitAndroidActivity() {
        if (!super.onInitAndroidActivity())
            return false;
        setContentView(R.layout.rg_n2);
        rootView = new rg_n6633(this, (LinearLayout)this.findViewById(R.id.rg_n2));
        rootView.onInitControlContent(this, null);
        AndComActivity.rg_n4640(this, 0xff00a8e1);
        this.rg_n19982 = false;
        topBar = new rg_n20044(this, (QMUITopBar)this.findViewById(R.id.rg_n3));
        topBar.onInitControlContent(this, null);
        topBar.rg_n5672(0xff00a8e1);
        topBar.rg_n20045("购买界面");
        scrollLayout = new rg_n7244(this, (rg_n7243)this.findViewById(R.id.rg_n4));
        scrollLayout.onInitControlContent(this, null);
        contentLayout = new rg_n6633(this, (LinearLayout)this.findViewById(R.id.rg_n5));
        contentLayout.onInitControlContent(this, null);
        roundLayout = new rg_n20357(this, (QMUIRoundLinearLayout)this.findViewById(R.id.rg_n6));
        roundLayout.onInitControlContent(this, null);
        groupRow = new rg_n6633(this, (LinearLayout)this.findViewById(R.id.rg_n7));
        groupRow.onInitControlContent(this, null);
        groupLabel = new rg_n7528(this, (TextView)this.findViewById(R.id.rg_n8));
        groupLabel.onInitControlContent(this, null);
        groupInput = new rg_n7779(this, (EditText)this.findViewById(R.id.rg_n9));
        groupInput.onInitControlContent(this, null);
        groupInput.rg_n7573(false);
        groupInput.rg_n5674(1);
        adminRow = new rg_n6633(this, (LinearLayout)this.findViewById(R.id.rg_n10));
        adminRow.onInitControlContent(this, null);
        adminLabel = new rg_n7528(this, (TextView)this.findViewById(R.id.rg_n11));
        adminLabel.onInitControlContent(this, null);
        adminInput = new rg_n7779(this, (EditText)this.findViewById(R.id.rg_n12));
        adminInput.onInitControlContent(this, null);
        adminInput.rg_n7573(false);
        adminInput.rg_n5674(1);
        codeRow = new rg_n6633(this, (LinearLayout)this.findViewById(R.id.rg_n13));
        codeRow.onInitControlContent(this, null);
        codeLabel = new rg_n7528(this, (TextView)this.findViewById(R.id.rg_n14));
        codeLabel.onInitControlContent(this, null);
        codeInput = new rg_n7779(this, (EditText)this.findViewById(R.id.rg_n15));
        codeInput.onInitControlContent(this, null);
        codeInput.rg_n7573(true);
        codeInput.rg_n7561(2);
        codeInput.rg_n5674(1);
        buttonRow = new rg_n6633(this, (LinearLayout)this.findViewById(R.id.rg_n16));
        buttonRow.onInitControlContent(this, null);
        copyButton = new rg_n20352(this, (QMUIRoundButton)this.findViewById(R.id.rg_n17));
        copyButton.onInitControlContent(this, null);
        copyButton.rl_AndroidView_n5428(new AndroidView.re_n5428() { public int dispatch(AndroidView s, int evt) { return handleButtonClick((rg_n20352)s, evt); } }, 0);
        buyButton = new rg_n20352(this, (QMUIRoundButton)this.findViewById(R.id.rg_n18));
        buyButton.onInitControlContent(this, null);
        buyButton.rl_AndroidView_n5428(new AndroidView.re_n5428() { public int dispatch(AndroidView s, int evt) { return handleButtonClick((rg_n20352)s, evt); } }, 0);
        timeText = new rg_n7528(this, (TextView)this.findViewById(R.id.rg_n19));
        timeText.onInitControlContent(this, null);
        imageLayout = new rg_n20357(this, (QMUIRoundLinearLayout)this.findViewById(R.id.rg_n20));
        imageLayout.onInitControlContent(this, null);
        imageOne = new rg_n6545(this, (ImageView)this.findViewById(R.id.rg_n21));
        imageOne.onInitControlContent(this, null);
        imageOne.rg_n6572(2);
        imageTwo = new rg_n6545(this, (ImageView)this.findViewById(R.id.rg_n22));
        imageTwo.onInitControlContent(this, null);
        imageTwo.rg_n6572(2);
        return true;
	}

	@Override
	public void rg_n24(Intent intent, Object[] vArgs, int nFlag)
	{
		super.rg_n24(intent, vArgs, nFlag);

		rg_n6592 v;

		topBar.rg_n20060().rg_n7620(-1);
		v = topBar.rg_n20080();
		v.rl_AndroidView_n5428(new AndroidView.re_n5428() { public int dispatch(AndroidView s, int evt) { return handleTopBarAction((rg_n6592)s, evt); } }, 1);

        groupInput.rg_n7564(GlobalState.machineCode);

		// 打开定时器并设置秒刷新文本框
		timer.rg_n15354();
	}

	protected int handleTopBarAction(rg_n6592 item, int nFlag)
	{
		if(nFlag != 1)
			return 0;
		AndComActivity.rg_n4706(this);
		return 0;
	}

	protected rg_n15346 timer = new rg_n15346();

	protected int handleButtonClick(rg_n20352 control, int nFlag) {
        if(control == copyButton) {
            rg_n4354.rg_n4367("安卓版报名助手：\n" + "机器码：" + GlobalState.machineCode + "\n请将此段文本发送给微信公众号本业务工作人员\n", null);
            AndComActivity.rg_n4730(this, 0, "复制成功：请查看下方购买方法👇", "提示");
        }else if(control == buyButton) {
            if (!rg_n25037.rg_n25103(String.valueOf(codeInput.GetTextView().getText()), "", false) && !rg_n25037.rg_n25103(String.valueOf(adminInput.GetTextView().getText()), "", false)) {
                switch (ServiceLocator.getInstance().appState.licenseChecker.redeemCode(String.valueOf(adminInput.GetTextView().getText()), rg_n25037.rg_n25056(String.valueOf(codeInput.GetTextView().getText())), GlobalState.machineCode)) {
                    case -1:
                        AndComActivity.rg_n4730(this, 0, "成功：购买成功！欢迎使用！", "提示");
                        break;
                    case 2:
                        AndComActivity.rg_n4730(this, 0, "失败：授权码已被使用", "注意");
                        break;
                    case 0:
                        AndComActivity.rg_n4730(this, 0, "失败：授权码无效", "注意");
                        break;
                }
            } else {
                AndComActivity.rg_n4730(this, 0, "请检查所需参数后点击", "注意");
            }
        }
        return 0;
    }

	// 停止剩余时间的刷新定时器
	@Override
	public void rg_n37() {
		super.rg_n37();
		timer.rg_n15355();
	}

	protected int updateRemainingTime(rg_n15346 t, int nFlag) {
        if(t == timer) {
            timeText.rg_n7564("剩余可用时间：" + ServiceLocator.getInstance().appState.licenseChecker.formatDuration(GlobalState.remainingTime));
        }
        return 0;
    }
}
