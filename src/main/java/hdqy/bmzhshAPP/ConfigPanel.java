/*
 * Builds two rows in the footer of the floating ball's card and keeps the text controls that hold
 * their values, so later code can update them. build must run once the ball exists, and until then
 * both fields are null.
 */
package hdqy.bmzhshAPP;

import app.ui.util.LinearControl;
import app.ui.util.TextControl;

/**
 * The group and admin names, shown in the floating ball card's footer; GroupConfig.showConfig
 * writes them.
 */
class ConfigPanel {
    public TextControl groupNameView;
    public TextControl adminNameView;

    public ConfigPanel() {}

    /**
     * Adds one row to the footer for each name: the floating-ball icon titled with what the row
     * shows, then the name.
     */
    public void build(FloatBallController ball) {
        this.groupNameView = addRow(ball, "群名称");
        this.adminNameView = addRow(ball, "管理员名称");
    }

    protected TextControl addRow(FloatBallController ball, String title) {
        LinearControl row = ball.createRowLayout();
        TextControl value = ball.createTextView();
        // The icon item is added first, so it sits before the value in the row.
        row.addChild(ball.createItemView(SignUpActivity.floatBallIcon, title).layout, null);
        row.addChild(value, null);
        // The row goes at the end of the footer, so the group-name row comes before the admin-name
        // row.
        ball.ballFooter.addChild(row, null);
        return value;
    }
}
