/*
 * Stand-in for the time helper of the runtime library that LicenseChecker was written against,
 * which is not served; written for this project from its caller.
 */
package hsh.Java.jb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class rg_n25885 {
    /**
     * The time, in milliseconds since 1970, written in the pattern in the given time zone.
     */
    public static String rg_n25904(long millis, String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(new Date(millis));
    }
}
