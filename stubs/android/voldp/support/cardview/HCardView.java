/*
 * Stand-in for the card view that RoundCardView extends, written for this project: the library
 * that holds it is not served. A FrameLayout on a rounded background with an elevation; compat
 * padding keeps the content clear of the shadow, and preventing corner overlap keeps it clear of
 * the rounded corners.
 */
package android.voldp.support.cardview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HCardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private boolean useCompatPadding;
    private boolean preventCornerOverlap;

    public HCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xffffffff);
        setBackground(background);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
        updatePadding();
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        updatePadding();
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
        updatePadding();
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
        updatePadding();
    }

    private void updatePadding() {
        // A rounded corner reaches (1 - cos 45°) of its radius into the content's corner.
        float padding = (useCompatPadding ? getElevation() : 0)
                + (preventCornerOverlap ? background.getCornerRadius() * 0.29f : 0);
        setPadding((int) padding, (int) padding, (int) padding, (int) padding);
    }
}
