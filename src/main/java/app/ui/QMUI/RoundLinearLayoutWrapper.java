/*
 * Wraps a QMUI rounded linear layout in the app's LinearControl type, so it can hold child
 * controls like any other linear container. The static factories create a QMUIRoundLinearLayout
 * from the context when none is passed, construct the wrapper and then run onInitControlContent
 * with the given attribute set. Building through the constructor alone leaves that initialization
 * undone. GetQMUIRoundLinearLayout casts the wrapped view back for QMUI-specific calls such as
 * rounded-corner styling.
 */
package app.ui.QMUI;

import android.content.Context;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.ui.util.LinearControl;

public class RoundLinearLayoutWrapper extends LinearControl {

    // ==================================================================================================
    // Constructor
    // ==================================================================================================
    public RoundLinearLayoutWrapper() {
    }

    public RoundLinearLayoutWrapper(Context context, QMUIRoundLinearLayout view) {
        this(context, view, null);
    }

    public RoundLinearLayoutWrapper(Context context, QMUIRoundLinearLayout view, Object attributeSet) {
        super(context, view, attributeSet);
    }

    // ==================================================================================================
    // Static Methods
    // ==================================================================================================
    public static RoundLinearLayoutWrapper sNewInstance(Context context) {
        return sNewInstanceAndAttachView(context, new QMUIRoundLinearLayout(context), null);
    }

    public static RoundLinearLayoutWrapper sNewInstance(Context context, Object attributeSet) {
        return sNewInstanceAndAttachView(context, new QMUIRoundLinearLayout(context), attributeSet);
    }

    public static RoundLinearLayoutWrapper sNewInstanceAndAttachView(Context context, QMUIRoundLinearLayout view) {
        return sNewInstanceAndAttachView(context, view, null);
    }

    /**
     * Constructing first and initializing second matters: onInitControlContent needs the wrapper
     * to already hold the layout view. A null attribute set is what the shorter overloads pass.
     */
    public static RoundLinearLayoutWrapper sNewInstanceAndAttachView(Context context, QMUIRoundLinearLayout view, Object attributeSet) {
        RoundLinearLayoutWrapper layout = new RoundLinearLayoutWrapper(context, view, attributeSet);
        layout.onInitControlContent(context, attributeSet);
        return layout;
    }

    /**
     * The cast is valid when the wrapper came from a constructor taking a QMUIRoundLinearLayout;
     * the no-argument constructor attaches no view here.
     */
    public QMUIRoundLinearLayout GetQMUIRoundLinearLayout() {
        return (QMUIRoundLinearLayout) this.GetView();
    }

}
