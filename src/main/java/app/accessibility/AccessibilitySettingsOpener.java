/*
 * Sends the user to the system accessibility settings screen by starting the platform's settings
 * intent from the caller's activity; nothing is returned to the caller.
 */
package app.accessibility;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * 无障碍设置打开器
 * 用于打开系统无障碍服务设置界面
 */
public final class AccessibilitySettingsOpener {
    /**
     * 打开无障碍设置界面
     * 
     * @param activity 当前活动
     */
    public static void openAccessibilitySettings(Activity activity) {
        Intent settingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        activity.startActivity(settingsIntent);
    }
}
