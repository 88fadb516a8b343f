/*
 * Holds process-wide runtime values in static fields, so every reader sees the last write and
 * nothing resets them except assignments elsewhere.
 */
package hdqy.bmzhshAPP;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Shared mutable runtime state, accessed through static fields.
 */
class GlobalState {
    public static boolean isReporting = false;
    public static String cachedGroupName = "";
    public static String cachedAdminName = "";
    public static long remainingTime = 0;
    /**
     * Starts empty; GroupConfig.loadConfig replaces it when the stored value is shorter than 50
     * characters.
     */
    public static String machineCode = "";

    public static long lastEventTime;
    public static int waitCount;
    public static int tryCount;
    public static int stepCount;
    public static List<AccessibilityNodeInfo> nodeList;

    public GlobalState() {}
}
