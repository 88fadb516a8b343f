/*
 * Runs the sign-up screen. onInitAndroidActivity binds each view in the layout to a wrapper
 * control and sets hints and input rules. onActivityStart then adds the top bar buttons, records
 * this activity in the shared app state and starts the page. onLeave undoes this: it removes the
 * float ball window, disposes the floating window, clears the reporting flag and stops the page
 * fragment. Top bar clicks are routed by the id given when each listener was registered. A result
 * for request code 1001 reports the overlay permission state in a toast.
 */
package hdqy.bmzhshAPP;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hs.wlgh.RoundImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.ui.QMUI.BaseActivity;
import app.ui.QMUI.TopBarWrapper;
import app.overlay.OverlayWindow;
import app.ui.util.AndComActivity;
import app.ui.util.AndroidView;
import app.ui.util.AndroidViewGroup;
import app.ui.util.AppContext;
import app.ui.util.EditControl;
import app.ui.util.IconControl;
import app.ui.util.LinearControl;
import app.ui.util.TextControl;
import app.ui.util.TopBarItem;
import app.widget.CardViewControl;
import app.widget.RoundCardView;
import app.widget.RoundImageControl;

public class SignUpActivity extends BaseActivity
{
	protected TopBarWrapper topBar;
	public IconControl iconView;
	protected CardViewControl groupNameRow;
	protected LinearControl groupNameContainer;
	protected final static int topBarAboutIcon = R.drawable.icon_topbar_about;
	public final static int floatBallIcon = R.drawable.xct;
	protected TextControl groupNameLabel;
	public EditControl groupNameInput;
	protected TextControl adminNameLabel;
	public EditControl adminNameInput;
	protected CardViewControl adminNameRow;
	protected LinearControl avatarContainer;
	public RoundImageControl avatarImage;
	protected TextControl extraLabel;
	public EditControl extraInput;

	protected LinearControl rootLayout;

	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return this.rootLayout;
	}

	/**
	 * 初始化页面
	 */
	@Override
	protected boolean onInitAndroidActivity()
	{
		// If the base class fails to initialise, no views are bound and false goes back to the
		// caller.
		if (!super.onInitAndroidActivity())
			return false;
		// The layout must be set before any findViewById call. Each view found is wrapped, then
		// given onInitControlContent before it is configured.
		setContentView(R.layout.rg_n41);
		this.rootLayout = new LinearControl(this, (LinearLayout) this.findViewById(R.id.rg_n41));
		this.rootLayout.onInitControlContent(this, null);
		// The same colour value is used for the top bar below, so the status bar and top bar
		// match.
		AndComActivity.setStatusBarColor(this, -16733983);
		this.topBar = new TopBarWrapper(this, (QMUITopBar) this.findViewById(R.id.rg_n42));
		this.topBar.onInitControlContent(this, null);
		this.topBar.setBackgroundColor(-16733983);
		this.topBar.setTitle2("报名助手");
		this.iconView = new IconControl(this, (ImageView) this.findViewById(R.id.rg_n43));
		this.iconView.onInitControlContent(this, null);
		this.iconView.setMode(4);
		this.groupNameRow = new CardViewControl(this, (RoundCardView) this.findViewById(R.id.rg_n44));
		this.groupNameRow.onInitControlContent(this, null);
		this.groupNameContainer = new LinearControl(this, (LinearLayout) this.findViewById(R.id.rg_n45));
		this.groupNameContainer.onInitControlContent(this, null);
		this.groupNameLabel = new TextControl(this, (TextView) this.findViewById(R.id.rg_n46));
		this.groupNameLabel.onInitControlContent(this, null);
		this.groupNameInput = new EditControl(this, (EditText) this.findViewById(R.id.rg_n47));
		this.groupNameInput.onInitControlContent(this, null);
		this.groupNameInput.setHint("在此输入报戏群名称");
		this.groupNameInput.setSingleLine(true);
		this.adminNameLabel = new TextControl(this, (TextView) this.findViewById(R.id.rg_n48));
		this.adminNameLabel.onInitControlContent(this, null);
		this.adminNameInput = new EditControl(this, (EditText) this.findViewById(R.id.rg_n49));
		this.adminNameInput.onInitControlContent(this, null);
		this.adminNameInput.setHint("在此输入群中发预报名的管理员名称");
		this.adminNameInput.setSingleLine(true);
		this.adminNameRow = new CardViewControl(this, (RoundCardView) this.findViewById(R.id.rg_n50));
		this.adminNameRow.onInitControlContent(this, null);
		this.avatarContainer = new LinearControl(this, (LinearLayout) this.findViewById(R.id.rg_n51));
		this.avatarContainer.onInitControlContent(this, null);
		this.avatarImage = new RoundImageControl(this, (RoundImageView) this.findViewById(R.id.rg_n52));
		this.avatarImage.onInitControlContent(this, null);
		this.avatarImage.setScaleType2(2);
		this.avatarImage.setImage(R.drawable.ks);
		this.avatarImage.setClickable(true);
		this.extraLabel = new TextControl(this, (TextView) this.findViewById(R.id.rg_n53));
		this.extraLabel.onInitControlContent(this, null);
		this.extraInput = new EditControl(this, (EditText) this.findViewById(R.id.rg_n54));
		this.extraInput.onInitControlContent(this, null);
		// Together with TYPE_NULL input, these calls make the field display-only: no typing, no
		// cursor, no focus.
		this.extraInput.setEditable(false);
		this.extraInput.setCursorVisible(false);
		this.extraInput.setInputType(InputType.TYPE_NULL);
		this.extraInput.setEnabled(false);
		return true;
	}

	/**
	 * 页面初始化后再次初始化
	 */
	@Override
	public void onActivityStart(Intent intent, Object[] result, int startCode)
	{
		// Top bar buttons are added here, after initialisation, so topBar already exists.
		super.onActivityStart(intent, result, startCode);
		// White title text against the coloured top bar.
		this.topBar.getTitleView().setTextColor(Color.WHITE);
		// The 1 passed to setActionListener is the id that onTopBarItemClick treats as the back
		// button, and the 2 further down marks the right icon.
		this.topBar.addLeftBackButton().setActionListener(new AndroidView.ActionListener()
		{
			@Override
			public int dispatch(AndroidView sender, int eventId) {
				return onTopBarItemClick((TopBarItem) sender, eventId);
			}
		}, 1);
		TopBarItem _rightBtn = this.topBar.addRightImageButton2(topBarAboutIcon);
		_rightBtn.setMode(2);
		// A 70x70 minimum keeps the icon button easy to tap.
		_rightBtn.setMinSize(70, 70);
		_rightBtn.setActionListener(new AndroidView.ActionListener()
		{
			@Override
			public int dispatch(AndroidView sender, int eventId) {
				return onTopBarItemClick((TopBarItem) sender, eventId);
			}
		}, 2);
		// FloatBallController creates every view with this stored activity, so this assignment
		// must come before anything shows the float ball.
		ServiceLocator.getInstance().appState.activityHolder.activity = this;
		ServiceLocator.getInstance().floatController.page.start();
	}

	/**
	 * 页面关闭前关闭悬浮窗并重置状态
	 */
	@Override
	public void onLeave()
	{
		super.onLeave();
		// hideWindow does nothing when no window was ever created, so leaving works even if the
		// ball was never shown.
		ServiceLocator.getInstance().controllers.ballController.hideWindow();
		ServiceLocator.getInstance().appState.floatingWindow.dispose();
		// Clears the shared reporting flag so a later visit starts from false.
		GlobalState.isReporting = false;
		ServiceLocator.getInstance().floatController.page.fragment.stop();
	}

	// id 为 1 是返回按钮，为 2 是右侧图标按钮
	protected int onTopBarItemClick(TopBarItem btn, int id)
	{
		// The two checks are independent; any other id does nothing and still returns 0.
		if (id == 1) {
			AndComActivity.goBack(this);
		}
		if (id == 2) {
			// Opens PurchaseActivity with no extras and zero codes.
			AndComActivity.sStartNewActivity(this, PurchaseActivity.class, null, 0, 0);
		}
		return 0;
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);

		// Only a result for request code 1001 is handled here. resultCode is not consulted; the
		// permission is checked directly.
		if (requestCode == 1001) {
			if (OverlayWindow.hasOverlayPermission()) {
				AppContext.showToast("报名助手 已获取悬浮窗权限", true);
			} else {
				AppContext.showToast("报名助手 未获取悬浮窗权限", true);
			}
		}
	}

	@Override
	public boolean handleBackPressed() {
		// The hardware back key takes the same goBack path as the top bar back button, and
		// returning true marks the press as handled.
		AndComActivity.goBack(this);
		return true;
	}
}
