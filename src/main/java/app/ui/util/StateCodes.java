/*
 * Five int constants numbered 0 through 4 in order, and their names spell out their values.
 */
package app.ui.util;

public class StateCodes {
	public final static int VALUE_ZERO = 0;
	public final static int VALUE_ONE = 1;
	public final static int VALUE_TWO = 2;
	public final static int VALUE_THREE = 3;
	public final static int VALUE_FOUR = 4;
}
