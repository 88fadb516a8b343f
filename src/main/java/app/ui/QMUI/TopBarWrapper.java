/*
 * Wraps a QMUITopBar as an app view group and turns the widgets the top bar creates into app
 * controls. The top bar returns buttons and the title as plain views, and the private generate
 * helpers wrap each one and run onInitControlContent with no attributes. Callers therefore get
 * initialized TopBarItem, ButtonWrapper or TextControl objects. setTitle2 keeps the wrapped title
 * view in a field on its first successful call and afterwards only changes the text, posting to
 * the UI thread when needed.
 */
package app.ui.QMUI;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.ui.util.AndroidViewGroup;
import app.ui.util.AppContext;
import app.ui.util.TopBarItem;
import app.ui.util.TextControl;
import app.ui.util.ButtonWrapper;

public class TopBarWrapper extends AndroidViewGroup {

    protected TextControl titleView;
    protected TextControl subTitleView;

    /**
     * Uses the button's own context for both the wrapper and its init, so no context needs to be
     * stored here.
     */
    private TopBarItem generateImageButton(QMUIAlphaImageButton button) {
        TopBarItem imageButton = new TopBarItem(button.getContext(), button);
        imageButton.onInitControlContent(button.getContext(), null);
        return imageButton;
    }

    private ButtonWrapper generateTextButton(Button button) {
        ButtonWrapper btn = new ButtonWrapper(button.getContext(), button);
        btn.onInitControlContent(button.getContext(), null);
        return btn;
    }

    private TextControl generateTextView(TextView view) {
        TextControl textView = new TextControl(view.getContext(), view);
        textView.onInitControlContent(view.getContext(), null);
        return textView;
    }

    // ==================================================================================================
    // Constructor
    // ==================================================================================================
    public TopBarWrapper() {
    }

    public TopBarWrapper(Context context, QMUITopBar view) {
        this(context, view, null);
    }

    public TopBarWrapper(Context context, QMUITopBar view, Object attributeSet) {
        super(context, view, attributeSet);
    }

    // ==================================================================================================
    // Static Methods
    // ==================================================================================================
    public static TopBarWrapper sNewInstance(Context context) {
        return sNewInstanceAndAttachView(context, new QMUITopBar(context), null);
    }

    public static TopBarWrapper sNewInstance(Context context, Object attributeSet) {
        return sNewInstanceAndAttachView(context, new QMUITopBar(context), attributeSet);
    }

    public static TopBarWrapper sNewInstanceAndAttachView(Context context, QMUITopBar view) {
        return sNewInstanceAndAttachView(context, view, null);
    }

    /**
     * The wrapper is built first and initialized second, since init works on the top bar view it
     * holds.
     */
    public static TopBarWrapper sNewInstanceAndAttachView(Context context, QMUITopBar view, Object attributeSet) {
        TopBarWrapper layout = new TopBarWrapper(context, view, attributeSet);
        layout.onInitControlContent(context, attributeSet);
        return layout;
    }

    public QMUITopBar GetQMUITopBar() {
        return (QMUITopBar) this.GetView();
    }

    /**
     * 添加一个有图标的按钮到右侧区域。该方法有返回值
     */
    public TopBarItem addRightImageButton2(int drawableResId) {
        // Each right image button gets its own view id: the next one is laid out beside it by that id.
        return generateImageButton(GetQMUITopBar().addRightImageButton(drawableResId, View.generateViewId()));
    }

    /**
     * QMUITopBar creates the left back image button; it comes back wrapped and initialized like
     * the right image buttons.
     */
    public TopBarItem addLeftBackButton() {
        return generateImageButton(GetQMUITopBar().addLeftBackImageButton());
    }

    public void setTitle2(String v) {
        // Once titleView is set, only the text changes and the TextView that setTitle returns is
        // discarded.
        if (titleView != null) {
            if (AppContext.sIsUiThread()) {
                try {
                    GetQMUITopBar().setTitle(v);
                } catch (Exception e) {
                }
            } else {
                AppContext.sRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GetQMUITopBar().setTitle(v);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } else {
            // On the first call setTitle returns the title TextView, which is wrapped and kept. If
            // it throws, titleView stays null and the next call tries again.
            if (AppContext.sIsUiThread()) {
                try {
                    titleView = generateTextView(GetQMUITopBar().setTitle(v));
                } catch (Exception e) {
                }
            } else {
                // From a background thread titleView is assigned later, inside the posted
                // runnable, so getTitleView may still return null right after this returns.
                AppContext.sRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            titleView = generateTextView(GetQMUITopBar().setTitle(v));
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Null until the first setTitle2 has completed on the UI thread.
     */
    public TextControl getTitleView() {
        return titleView;
    }

}
