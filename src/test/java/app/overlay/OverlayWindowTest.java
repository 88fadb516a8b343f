/*
 * Robolectric tests for OverlayWindow. They cover the permission check and request, the window
 * parameters create picks, how update behaves on and off the UI thread, adding a layout under an
 * id, and removal. A proxy around the window's WindowManager records each call by name and still
 * passes it through.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.ui.util.AndroidLayout;

@RunWith(RobolectricTestRunner.class)
public class OverlayWindowTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void permissionIsCheckedAndRequested() {
        // ShadowSettings sets what the overlay check reports, so both answers can be tested.
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(OverlayWindow.hasOverlayPermission());
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(OverlayWindow.hasOverlayPermission());
        OverlayWindow.requestOverlayPermission(activity, 5);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        // The request opens the overlay settings for this package only, and waits for a result
        // under the code given.
        assertEquals("package:" + activity.getPackageName(), request.intent.getDataString());
        assertEquals(5, request.requestCode);
    }

    @Test
    public void createdWindowMovesOnUpdateFromAnyThreadAndFailsSilentlyOnceRemoved() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // Adding the window sets FLAG_HARDWARE_ACCELERATED as well.
        int accelerated = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        // Flags passed to create are used unchanged once the acceleration flag, which adding the
        // window sets, is masked off.
        assertEquals(136, OverlayWindow.create(activity, 136).params.flags & ~accelerated);
        // -1 picks the defaults: an application overlay that takes no focus, positioned from the
        // top-left corner.
        final OverlayWindow window = OverlayWindow.create(activity, -1);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, window.params.type);
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, window.params.flags & ~accelerated);
        assertEquals(Gravity.TOP | Gravity.LEFT, window.params.gravity);
        // The view is attached only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.getViewGroup().GetView().isAttachedToWindow());

        final List<String> calls = new ArrayList<>();
        final WindowManager real = window.windowManager;
        window.windowManager = (WindowManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(real, args);
                });
        // setX and setY change only the params, and nothing reaches the window manager until
        // update runs.
        window.setX(30);
        window.setY(40);
        // On the UI thread, update calls updateViewLayout at once.
        window.update();
        assertEquals(List.of("updateViewLayout"), calls);
        // From another thread, update is posted to the main looper, so the count stays at 1 until
        // the looper runs its pending work.
        Thread other = new Thread(window::update);
        other.start();
        other.join();
        assertEquals(1, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls.size());
        assertEquals(30, window.params.x);
        assertEquals(40, window.params.y);

        AndroidLayout layout = new AndroidLayout(activity, new LinearLayout(activity), null);
        // After this call the window's view group holds the layout's view under id 12.
        window.initAndAddIntoViewGroup(layout, false, null, null, 12, true);
        assertEquals(layout.GetView(), window.getViewGroup().GetView().findViewById(12));

        window.remove();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.getViewGroup().GetView().isAttachedToWindow());
        // Updating a window that has been removed must not throw.
        window.update();
    }
}
