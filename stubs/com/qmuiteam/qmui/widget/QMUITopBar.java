/*
 * Stand-in for QMUI's top bar (com.qmuiteam:qmui), written for this project: QMUI 2, the only
 * version served, returns a QMUIQQFaceView, not a TextView, from setTitle, which TopBarWrapper
 * needs. A bar with a centred title, back buttons on the left and image buttons on the right.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBar extends RelativeLayout {
    private TextView titleView;
    private final LinearLayout leftButtons;
    private int rightLastViewId = NO_ID;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButtons = new LinearLayout(context);
        leftButtons.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(leftButtons, params);
    }

    /**
     * The title view is made by the first call; later calls change its text.
     */
    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextSize(17);
            titleView.setSingleLine(true);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(titleView, params);
        }
        titleView.setText(title);
        return titleView;
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        // The back button here gets a freshly generated view id and a platform icon, whereas
        // QMUI's top bar gives its back button a fixed id and an icon of its own.
        QMUIAlphaImageButton button = newButton(android.R.drawable.ic_menu_revert, generateViewId());
        leftButtons.addView(button);
        return button;
    }

    /**
     * Each new button goes to the left of the one added before, found by that button's view id.
     */
    public QMUIAlphaImageButton addRightImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = newButton(drawableResId, viewId);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        if (rightLastViewId == NO_ID) params.addRule(ALIGN_PARENT_RIGHT);
        else params.addRule(LEFT_OF, rightLastViewId);
        addView(button, params);
        rightLastViewId = viewId;
        return button;
    }

    private QMUIAlphaImageButton newButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableResId);
        button.setBackgroundColor(0);
        return button;
    }
}
