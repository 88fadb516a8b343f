package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 无障碍操作类
 * 用于执行无障碍节点的各种操作
 */
public class AccessibilityActions {
    /**
     * 在指定的无障碍节点上执行操作
     * 
     * @param node 无障碍节点信息
     * @param action 要执行的操作
     * @param arguments 操作参数
     * @return 操作是否成功
     */
    public static boolean performAction(AccessibilityNodeInfo node, int action, Bundle arguments) {
        boolean result;
        // Any exception, including one from a null node, becomes false. Callers cannot tell it
        // apart from an action the node did not perform.
        try {
            result = node.performAction(action, arguments);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
