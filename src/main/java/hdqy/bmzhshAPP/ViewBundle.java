/*
 * Groups an image control, a linear layout and a text control in public fields, all null until
 * assigned.
 */
package hdqy.bmzhshAPP;

import app.ui.util.LinearControl;
import app.ui.util.TextControl;
import app.widget.RoundImageControl;

class ViewBundle {
    public RoundImageControl extraView;
    public LinearControl layout;
    public TextControl textView;

    public ViewBundle() {}
}
