/*
 * Robolectric tests for three helpers in this package, each building its own objects.
 * GestureDispatcher routes touches to handlers registered with integer tags. DisplayUnits converts
 * values by unit type code against a fixed xhdpi density. PreferenceUtils opens editors and reads
 * strings. The only state shared between tests is the preferences file named "test" that
 * rg_n2296.rg_n2352 returns.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiUtilTest {
    @Test
    public void touchesReachTheRegisteredHandlersWithTheirTags() {
        GestureDispatcher dispatcher = new GestureDispatcher();
        final List<Integer> tags = new ArrayList<>();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // With no handler registered, dispatchDown returns 0 and onDown returns false. Once a down
        // handler is set (this one returns 1), onDown on the same event reports true.
        assertEquals(0, dispatcher.dispatchDown(down));
        assertFalse(dispatcher.onDown(down));
        dispatcher.setDownHandler(new GestureDispatcher.DownHandler() {
            @Override
            public int dispatch(GestureDispatcher sender, int tag, MotionEvent event) {
                tags.add(tag);
                return 1;
            }
        }, 3);
        dispatcher.setScrollHandler(new GestureDispatcher.ScrollHandler() {
            @Override
            public int dispatch(GestureDispatcher sender, int tag, MotionEvent e1, MotionEvent e2, double dx, double dy) {
                tags.add(tag);
                return 0;
            }
        }, 4);
        assertTrue(dispatcher.onDown(down));
        dispatcher.handleTouch(down, null);
        // The move is 190 pixels on each axis, 50 ms after the down, and the test expects it to
        // reach the scroll handler rather than count as a tap.
        dispatcher.handleTouch(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, 200, 0), null);
        // onDown and the handleTouch of the down event each reach the down handler with tag 3, and
        // the move reaches the scroll handler with tag 4. A null second argument to handleTouch is
        // accepted.
        assertEquals(List.of(3, 3, 4), tags);
    }

    /**
     * The xhdpi qualifier fixes density at 2, so a density value of 48 gives 24. Scaled density
     * and xdpi are read from the metrics instead of being assumed.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void unitsConvertEachWayAndUnknownUnitsGiveZero() {
        DisplayMetrics m = AppContext.getResources().getDisplayMetrics();
        // DP2LP divides by the scale of the unit code: 1 for UNIT_NONE, density, scaledDensity,
        // xdpi/72 for points, xdpi/25.4 for UNIT_MM and xdpi itself for UNIT_XDPI. For example, 48
        // / 2 = 24 at xhdpi.
        assertEquals(48.0, DisplayUnits.DP2LP(UnitType.UNIT_NONE, 48), 1e-9);
        assertEquals(24.0, DisplayUnits.DP2LP(UnitType.UNIT_DENSITY, 48), 1e-9);
        assertEquals(48 / m.scaledDensity, DisplayUnits.DP2LP(UnitType.UNIT_SCALED_DENSITY, 48), 1e-6);
        assertEquals(48 * 72.0 / m.xdpi, DisplayUnits.DP2LP(UnitType.UNIT_POINT, 48), 1e-6);
        assertEquals(48 * 25.4 / m.xdpi, DisplayUnits.DP2LP(UnitType.UNIT_MM, 48), 1e-6);
        assertEquals(48 / m.xdpi, DisplayUnits.DP2LP(UnitType.UNIT_XDPI, 48), 1e-6);
        // For each consecutive code from UNIT_NONE to UNIT_MM, LP2DP followed by DP2LP must give
        // back 7, so the two are inverses over that range.
        for (int unit = UnitType.UNIT_NONE; unit <= UnitType.UNIT_MM; unit++) {
            assertEquals(7.0, DisplayUnits.DP2LP(unit, DisplayUnits.LP2DP(unit, 7.0)), 1e-6);
        }
        // Code 9 matches no unit, and both directions return exactly 0 for it instead of throwing.
        assertEquals(0.0, DisplayUnits.DP2LP(9, 48), 0);
        assertEquals(0.0, DisplayUnits.LP2DP(9, 48), 0);
        // toDp multiplies by density (10 × 2 = 20), while toLp divides by scaledDensity, so the
        // two helpers use different scales.
        assertEquals(20.0, DisplayUnits.toDp(10), 1e-9);
        assertEquals(10.0, DisplayUnits.toLp(10 * m.scaledDensity), 1e-6);
        // A resource id of 0 gives null, and a real drawable id gives a drawable.
        assertNull(DisplayUnits.loadDrawable(0));
        assertNotNull(DisplayUnits.loadDrawable(hdqy.bmzhshAPP.R.drawable.bz));
    }

    @Test
    public void editorClearsWhenAskedAndNonStringsReadAsTheDefault() {
        // The int stored under n checks that a non-string value reads as the default. A plain
        // getString on that key would throw ClassCastException.
        SharedPreferences prefs = rg_n2296.rg_n2352("test", true);
        prefs.edit().putString("a", "x").putInt("n", 5).commit();
        // openEditor with false keeps existing entries, so a stays readable. With true the editor
        // clears first, so after the commit a and b are gone and only c is checked to remain.
        PreferenceUtils.openEditor(prefs, false).putString("b", "y").commit();
        assertEquals("x", PreferenceUtils.getStringOrDefault(prefs, "a", "-"));
        assertEquals("-", PreferenceUtils.getStringOrDefault(prefs, "n", "-"));
        PreferenceUtils.openEditor(prefs, true).putString("c", "z").commit();
        assertFalse(prefs.contains("a") || prefs.contains("b"));
        assertEquals("z", prefs.getString("c", ""));
    }
}
