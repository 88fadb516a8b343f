/*
 * Stand-in for QMUI's image button (com.qmuiteam:qmui), written for this project; see QMUITopBar.
 * An ImageButton that turns half transparent while pressed or disabled.
 */
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.widget.ImageButton;

public class QMUIAlphaImageButton extends ImageButton {
    public QMUIAlphaImageButton(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
