package hdqy.bmzhshAPP;

import app.ui.util.rg_n6633;
import app.ui.util.rg_n7528;
import app.widget.rg_n16523;

class ViewBundle {
    public rg_n16523 extraView;
    public rg_n6633 layout;
    public rg_n7528 textView;

    public ViewBundle() {}
}
