/*
 * Wraps a QMUI round button in the app's ButtonWrapper control type. Each static factory creates a
 * QMUIRoundButton from the context when none is given, runs the constructor, and then calls
 * onInitControlContent with the same attribute set. The constructors alone skip that init step, so
 * the factories are the full way to build one. GetQMUIRoundButton casts the wrapped view back so
 * QMUI-specific methods can be called on it.
 */
package app.ui.QMUI;

import android.content.Context;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.ui.util.ButtonWrapper;

public class RoundButtonWrapper extends ButtonWrapper {

    // ==================================================================================================
    // Constructor
    // ==================================================================================================
    public RoundButtonWrapper() {
    }

    public RoundButtonWrapper(Context context, QMUIRoundButton view) {
        this(context, view, null);
    }

    public RoundButtonWrapper(Context context, QMUIRoundButton view, Object attributeSet) {
        super(context, view, attributeSet);
    }

    // ==================================================================================================
    // Static Methods
    // ==================================================================================================
    public static RoundButtonWrapper sNewInstance(Context context) {
        return sNewInstanceAndAttachView(context, new QMUIRoundButton(context), null);
    }

    public static RoundButtonWrapper sNewInstance(Context context, Object attributeSet) {
        return sNewInstanceAndAttachView(context, new QMUIRoundButton(context), attributeSet);
    }

    public static RoundButtonWrapper sNewInstanceAndAttachView(Context context, QMUIRoundButton view) {
        return sNewInstanceAndAttachView(context, view, null);
    }

    /**
     * Init runs only after the constructor has attached the view, because onInitControlContent
     * works on the wrapped button.
     */
    public static RoundButtonWrapper sNewInstanceAndAttachView(Context context, QMUIRoundButton view, Object attributeSet) {
        RoundButtonWrapper button = new RoundButtonWrapper(context, view, attributeSet);
        button.onInitControlContent(context, attributeSet);
        return button;
    }

    /**
     * The cast holds for instances built through the view-taking constructors, which accept only a
     * QMUIRoundButton. An instance from the no-argument constructor has no such view attached by
     * this class.
     */
    public QMUIRoundButton GetQMUIRoundButton() {
        return (QMUIRoundButton) this.GetView();
    }

}
