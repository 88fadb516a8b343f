/*
 * Stand-in for the selection helper of the runtime library that LicenseChecker was written
 * against, which is not served; written for this project from its caller.
 */
package hsh.Java.jb;

public class rg_n23590 {
    /**
     * The item at index, or "" where index lies outside the items.
     */
    public static String choose(int index, String[] items) {
        return index >= 0 && index < items.length ? items[index] : "";
    }
}
