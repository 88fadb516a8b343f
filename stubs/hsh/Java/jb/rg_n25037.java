/*
 * Stand-in for the text helpers of the runtime library that LicenseChecker and PurchaseActivity
 * were written against, which is not served; written for this project from their callers.
 */
package hsh.Java.jb;

import java.io.UnsupportedEncodingException;

public class rg_n25037 {
    /**
     * Whether the two texts are equal, ignoring case if asked.
     */
    public static boolean rg_n25103(String a, String b, boolean ignoreCase) {
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * The text as an int; 0 where it is no whole number.
     */
    public static int rg_n25056(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text's bytes in the named charset; none where the charset is unknown.
     */
    public static byte[] rg_n25138(String text, String charset) {
        try {
            return text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }
}
