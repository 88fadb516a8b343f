/*
 * Stand-in for QMUI's round button (com.qmuiteam:qmui), written for this project; see QMUITopBar.
 * A Button on a white pill with a blue border and blue text, half transparent while pressed or
 * disabled.
 */
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The white fill, blue border, pill radius and text colour are fixed here whatever attrs
        // holds, whereas QMUI's round button reads these from its XML attributes.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xffffffff);
        background.setStroke((int) getResources().getDisplayMetrics().density, 0xff00a8e1);
        background.setCornerRadius(1000);
        setBackground(background);
        setTextColor(0xff00a8e1);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
