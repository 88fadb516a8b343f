/*
 * Tests LicenseChecker and GroupConfig against the BMZSPZB preferences returned by
 * rg_n2296.rg_n2352. Covered are the machine code format, reuse of a stored machine code, refusal
 * of incomplete input, the summing of purchase records into remaining seconds and expire time, and
 * duration text. Records are written straight into 授权信息, so the timing test needs no redeem step.
 */
package hdqy.bmzhshAPP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.util.rg_n2296;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {
    /**
     * Every character a generated machine code may contain. The test checks only membership, so
     * the order and any repeated characters do not matter.
     */
    private static final String TABLE = "ABCDEFGHIGKLMEOPQZXVN0o123456789u*pabcdefghjklzxcvbnmqerli";
    /**
     * Seconds in a day. The tests multiply by 1000 where they need milliseconds.
     */
    private static final long DAY = 24 * 60 * 60;
    private final LicenseChecker checker = new LicenseChecker();

    /**
     * Writes the records as the list that redeemCode keeps: a JSON array of JSON object texts.
     */
    private static void storeRecords(long... purchaseTimeAndDays) {
        // Values are taken in pairs, so an odd count throws ArrayIndexOutOfBoundsException. For
        // (t, 3) the stored text is ["{\"购买时间\":t,\"购买天数\":3}"].
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < purchaseTimeAndDays.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("\"{\\\"购买时间\\\":").append(purchaseTimeAndDays[i])
                    .append(",\\\"购买天数\\\":").append(purchaseTimeAndDays[i + 1]).append("}\"");
        }
        // Each call replaces the whole list, so the stored records are exactly the ones passed in.
        rg_n2296.rg_n2352("BMZSPZB", true).edit().putString("授权信息", list.append("]").toString()).commit();
    }

    @Test
    public void machineCodeIsAHundredCharactersFromTheTable() {
        String code = checker.generateMachineCode();
        assertEquals(100, code.length());
        for (char c : code.toCharArray()) {
            assertTrue(TABLE.indexOf(c) >= 0);
        }
    }

    @Test
    public void storedMachineCodeIsKeptFromFiftyCharactersOn() {
        // Fifty characters is the shortest stored code that loadConfig is expected to keep
        // unchanged in GlobalState.machineCode.
        String stored = TABLE.substring(0, 50);
        rg_n2296.rg_n2352("BMZSPZB", true).edit().putString("机器码", stored).commit();
        new GroupConfig().loadConfig();
        assertEquals(stored, GlobalState.machineCode);
    }

    @Test
    public void verifyRefusesAnEmptyMachineCodeOrNoDays() {
        // Any one of an empty machine code, zero days or an empty second argument makes
        // verifyLicense return false.
        assertFalse(checker.verifyLicense("", "ABC", "2026年12月15日", 30));
        assertFalse(checker.verifyLicense("MACHINE", "ABC", "2026年12月15日", 0));
        assertFalse(checker.verifyLicense("MACHINE", "", "2026年12月15日", 30));
    }

    @Test
    public void remainingTimeSumsTheRunningRecordAndThoseAfterIt() {
        // With nothing stored, the remaining time is 0.
        assertEquals(0, checker.getRemainingSeconds(""));
        long now = System.currentTimeMillis();
        long expired = now - 10 * DAY * 1000;
        // One day bought ten days ago has expired. Three days bought a day ago leave 2, and five
        // days bought now leave 5, so about 7 days are expected; the 5-second window absorbs time
        // passing. The expire time is the end of the last record, now + 5 days.
        storeRecords(expired, 1, now - DAY * 1000, 3, now, 5);
        long remaining = checker.getRemainingSeconds("");
        assertTrue(remaining > 7 * DAY - 5 && remaining <= 7 * DAY);
        assertEquals(now + 5 * DAY * 1000, checker.getExpireTime());
        storeRecords(expired, 1);
        assertEquals(0, checker.getRemainingSeconds(""));
        assertEquals(0, checker.getExpireTime());
        // Text that is not a list gives 0 for both values instead of an exception.
        rg_n2296.rg_n2352("BMZSPZB", true).edit().putString("授权信息", "no list").commit();
        assertEquals(0, checker.getRemainingSeconds(""));
        assertEquals(0, checker.getExpireTime());
    }

    @Test
    public void durationIsWrittenInDaysHoursMinutesAndSeconds() {
        // 90061 = 86400 + 3600 + 60 + 1, which is one of each unit.
        assertEquals("1天1时1分1秒", checker.formatDuration(90061));
        assertEquals("0天0时0分0秒", checker.formatDuration(0));
    }
}
