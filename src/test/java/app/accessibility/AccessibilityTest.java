/*
 * Robolectric tests for edge cases of the accessibility helpers: an action on a null node,
 * removing nodes from lists that can or cannot change, and the intent that opens the settings.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    @Test
    public void actionsOnMissingNodesAndRemovalsFromFixedListsGiveFalse() {
        // A null node gives false rather than an exception.
        assertFalse(AccessibilityActions.performAction(null, AccessibilityNodeInfo.ACTION_CLICK, null));
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        List<AccessibilityNodeInfo> nodes = new ArrayList<>(List.of(node));
        // The first removal succeeds and empties the list, and a second finds nothing. A
        // singletonList cannot change, so removing from it gives false instead of throwing, and a
        // null list also gives false.
        assertTrue(CollectionUtils.removeNodeInfo(nodes, node));
        assertTrue(nodes.isEmpty());
        assertFalse(CollectionUtils.removeNodeInfo(nodes, node));
        assertFalse(CollectionUtils.removeNodeInfo(Collections.singletonList(node), node));
        assertFalse(CollectionUtils.removeNodeInfo(null, node));
    }

    @Test
    public void settingsOpenerStartsAccessibilitySettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccessibilitySettingsOpener.openAccessibilitySettings(activity);
        // Robolectric records started intents instead of launching them, so the opener's intent is
        // read back and its action checked.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
