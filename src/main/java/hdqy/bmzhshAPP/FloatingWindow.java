/*
 * Holds at most one overlay window. dispose clears the field, so a second call does nothing.
 */
package hdqy.bmzhshAPP;

import app.overlay.OverlayWindow;

/**
 * The overlay window that the page opened, held until the page is left.
 */
class FloatingWindow {
    public OverlayWindow window;

    public FloatingWindow() {}

    /**
     * Takes the window off the screen, where it is still there, and lets go of it.
     */
    public void dispose() {
        if (this.window != null) {
            this.window.remove();
            this.window = null;
        }
    }
}
