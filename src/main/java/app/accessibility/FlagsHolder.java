/*
 * Holds one integer constant, written in hex as 0x0800, which is 2048.
 */
package app.accessibility;

public class FlagsHolder {
    public static final int SIZE_2048 = 0x0800;
}
