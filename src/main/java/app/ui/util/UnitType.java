/*
 * Integer codes for the unit argument of DisplayUnits conversions. Any code outside 0 to 5
 * converts to 0.0.
 */
package app.ui.util;

public class UnitType {
	public static final int UNIT_NONE = 0;		//默认值
	public static final int UNIT_DENSITY = 1;	//设备独立点
	public static final int UNIT_SCALED_DENSITY = 2;//设备独立点&用户字体偏好值
	/**
	 * 磅：1/72英寸
	 */
	public static final int UNIT_POINT = 3;
	/**
	 * DisplayUnits scales this by xdpi alone, so a value in this unit counts inches along the x
	 * axis.
	 */
	public static final int UNIT_XDPI = 4;
	/**
	 * DisplayUnits converts this through xdpi using 25.4 millimetres per inch.
	 */
	public static final int UNIT_MM = 5;

}
