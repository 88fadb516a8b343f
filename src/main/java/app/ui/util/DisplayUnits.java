/*
 * Converts lengths between raw display values and the units in UnitType, using the DisplayMetrics
 * from AppContext's resources at each call. DP2LP divides by the unit's factor and LP2DP
 * multiplies by it, so for a fixed unit the two undo each other. The helper also loads drawables
 * by resource id and returns null on failure.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class DisplayUnits {
	
	/**
	 * Divides by the unit's factor. For example, UNIT_POINT with an xdpi of 320 turns 144 into 144
	 * * 72 / 320 = 32.4.
	 */
	public static double DP2LP(int unit, double value) {
		double ret = 0.0;
		DisplayMetrics metrics = AppContext.getResources().getDisplayMetrics();
		switch(unit) {
		case UnitType.UNIT_NONE:
			ret = value;
			break;

		case UnitType.UNIT_DENSITY:
			ret = value/metrics.density;
			break;

		case UnitType.UNIT_SCALED_DENSITY:
			ret = value/metrics.scaledDensity;
			break;
		case UnitType.UNIT_POINT:
			ret = value*72.0/metrics.xdpi;
			break;
		case UnitType.UNIT_MM:
			ret = value*25.4/metrics.xdpi;
			break;
			
		case UnitType.UNIT_XDPI:
			ret = value/metrics.xdpi;
			break;
		}
		// Any code not in UnitType matches no case and yields 0.0.
		return ret;
	}
	
	/**
	 * Multiplies by the unit's factor, so UNIT_POINT at an xdpi of 320 turns 32.4 back into 320 *
	 * 32.4 / 72 = 144.
	 */
	public static double LP2DP(int unit, double value) {
		double ret = 0.0;
		DisplayMetrics metrics = AppContext.getResources().getDisplayMetrics();
		switch(unit) {
		case UnitType.UNIT_NONE:
			ret = value;
			break;

		case UnitType.UNIT_DENSITY:
			ret = value * metrics.density;
			break;

		case UnitType.UNIT_SCALED_DENSITY:
			ret = value * metrics.scaledDensity;
			break;
		case UnitType.UNIT_POINT:
			// 0.013888888888888888 == 1/72
			ret = metrics.xdpi * value * 0.013888888888888888;
			break;
		case UnitType.UNIT_MM:
			// 0.03937007874015748 == 1/25.4
			ret = metrics.xdpi * value * 0.03937007874015748;
			break;
			
		case UnitType.UNIT_XDPI:
			ret = value * metrics.xdpi;
			break;
		}
		return ret;
	}
	
	/**
	 * Id 0 is treated as "no drawable" and returns null without a lookup. Any exception from the
	 * resource lookup, such as a missing id, also gives null.
	 */
	public static Drawable loadDrawable(int resId) {
		if(resId == 0) {
			return null;
		}
		try {
			return AppContext.getResources().getDrawable(resId);
		}catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * Multiplies by metrics.density.
	 */
	public static double toDp(double value) {
		return convertLpToDp(UnitType.UNIT_DENSITY, value);
	}
	
	/**
	 * Divides by scaledDensity, not density, so this reverses toDp only when those two metrics are
	 * equal.
	 */
	public static double toLp(double value) {
		return convertDpToLp(UnitType.UNIT_SCALED_DENSITY, value);
	}
	
	public static double convertLpToDp(int unit, double value) {
		return LP2DP(unit, value);
	}
	
	public static double convertDpToLp(int unit, double value) {
		return DP2LP(unit, value);
	}
}
