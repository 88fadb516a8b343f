/*
 * scale multiplies by the screen width over 720. For example, 30 on a screen 1080 pixels wide
 * gives 45.0. The width is read on every call, so a change of orientation changes the result.
 */
package hdqy.bmzhshAPP;

import android.util.DisplayMetrics;

import app.ui.util.AppContext;

/**
 * Text sizes are laid out for a screen 720 pixels wide; this scales them to the screen's own width.
 */
class TextScaler {
    protected final static double DESIGN_WIDTH = 720.0;

    public TextScaler() {}

    public double scale(double size) {
        DisplayMetrics metrics = AppContext.getResources().getDisplayMetrics();
        return size * metrics.widthPixels / DESIGN_WIDTH;
    }
}
