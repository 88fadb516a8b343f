/*
 * Holds three public integer size constants: 4, 16 and 64.
 */
package app.accessibility;

public class AccessibilityLimits {
    public static final int SIZE_16 = 16;
    public static final int SIZE_4 = 4;
    public static final int SIZE_64 = 64;
}
