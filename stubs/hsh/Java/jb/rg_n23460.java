/*
 * Stand-in for the random-number helper of the runtime library that LicenseChecker was written
 * against, which is not served; written for this project from its caller.
 */
package hsh.Java.jb;

import java.util.concurrent.ThreadLocalRandom;

public class rg_n23460 {
    /**
     * A random int from min to max, both ends included.
     */
    public static int rg_n23547(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
