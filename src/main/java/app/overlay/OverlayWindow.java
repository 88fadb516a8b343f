/*
 * Shows a floating window above other apps. create builds the layout parameters, wraps a new
 * LinearLayout as the root and adds it to the window manager at once; child views then go in
 * through initAndAddIntoViewGroup or getViewGroup. setX and setY edit the shared params object,
 * and update pushes it to the window manager. update and remove run on the UI thread, posting
 * themselves there when called from elsewhere. Check hasOverlayPermission, and call
 * requestOverlayPermission if needed, before create.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.util.AndroidLayout;
import app.ui.util.AndroidView;
import app.ui.util.AndroidViewGroup;
import app.ui.util.AppContext;
import app.ui.util.LinearControl;

public class OverlayWindow {

    /**
     * Same value as WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so it can be OR-ed into
     * create's flags, e.g. FLAG_NOT_FOCUSABLE | FLAG_KEEP_SCREEN_ON = 136.
     */
    public static final int FLAG_KEEP_SCREEN_ON = 128;

    public static final int FLAG_NOT_FOCUSABLE = 8;

    LinearControl m_linearLayout;
    Context context;

    WindowManager windowManager;
    WindowManager.LayoutParams params;

    boolean isTouch = false;

    /**
     * 检查悬浮窗权限。
     */
    public static boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(AppContext.sGetApp());
    }


    // 跳转请求悬浮窗权限
    public static void requestOverlayPermission(Activity activity, int code) {
        // The package URI opens the settings page for this app; the outcome arrives in the
        // activity's onActivityResult with the given code, where hasOverlayPermission tells
        // whether it was granted.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, code);
    }

    public static OverlayWindow create(Context context, int flags) {
        OverlayWindow overlayWindow = new OverlayWindow();
        overlayWindow.context = context;

        overlayWindow.params = new WindowManager.LayoutParams();
        overlayWindow.windowManager = (WindowManager) AppContext.sGetApp().getSystemService(Context.WINDOW_SERVICE);
        // Android O and later need TYPE_APPLICATION_OVERLAY for app overlays; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overlayWindow.params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            overlayWindow.params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        overlayWindow.params.format = PixelFormat.RGBA_8888;

        // -1 表示使用默认标志：窗口不可获取焦点
        if(flags == -1){
            overlayWindow.params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }else {
            overlayWindow.params.flags = flags;
        }

        // With top-left gravity, the x and y from setX and setY are offsets from the screen's
        // top-left corner.
        overlayWindow.params.gravity = Gravity.TOP | Gravity.LEFT;
        overlayWindow.params.dimAmount = 0f; // 不调暗背景

        LinearLayout linearLayout = new LinearLayout(overlayWindow.context);
        overlayWindow.m_linearLayout = LinearControl.sNewInstanceAndAttachView(overlayWindow.context, linearLayout);
        // The window is shown during create; without overlay permission addView throws, and
        // nothing here catches it.
        overlayWindow.windowManager.addView(overlayWindow.m_linearLayout.GetView(), overlayWindow.params);
        return overlayWindow;
    }

    public void initAndAddIntoViewGroup(AndroidLayout subLayout, boolean remove, AndroidView gravity, Object weight, Object id, boolean addToGroup)
    {
        subLayout.initAndAddIntoViewGroup(m_linearLayout, remove, gravity, weight, id, addToGroup);
    }

    /**
     * setX and setY only change params; the window moves when update is called.
     */
    public void setX(int x){
        params.x = x;
    }

    public void setY(int y){
        params.y = y;
    }

    /**
     * Exceptions from updateViewLayout are swallowed, so an update after remove does nothing. Off
     * the UI thread the update is posted and runs later.
     */
    public void update() {
        if(AppContext.sIsUiThread()){
            try {
                windowManager.updateViewLayout(m_linearLayout.GetView(), params);
            }catch (Exception e){ }
        }else {
            AppContext.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        windowManager.updateViewLayout(m_linearLayout.GetView(), params);
                    }catch (Exception e){ }
                }
            });
        }
    }

    /**
     * Removal failures, such as a second remove, are ignored. Off the UI thread the removal is
     * posted and runs later.
     */
    public void remove() {
        if(AppContext.sIsUiThread()){
            try {
                windowManager.removeView(m_linearLayout.GetView());
            }catch (Exception e){ }
        }else {
            AppContext.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        windowManager.removeView(m_linearLayout.GetView());
                    }catch (Exception e){ }
                }
            });
        }
    }

    public AndroidViewGroup getViewGroup(){
       return m_linearLayout;
    }

}
