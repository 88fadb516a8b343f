package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 集合工具类
 * 提供集合操作相关的工具方法
 */
public final class CollectionUtils {
    /**
     * 从集合中移除无障碍节点信息
     * 
     * @param c 目标集合
     * @param e 要移除的节点
     * @return 是否成功移除
     */
    public static boolean removeNodeInfo(java.util.Collection<AccessibilityNodeInfo> c, AccessibilityNodeInfo e) {
        // A null collection, or one that rejects remove, returns false instead of throwing.
        try {
            return c.remove(e);
        } catch (Exception ignored) {
            return false;
        }
    }
}
