/*
 * Manages licenses tied to a machine code. redeemCode checks an entered code against a value
 * derived from the machine code, today's date and the day count. It then appends a record of code,
 * days and start time to a JSON array stored under "授权信息". getRemainingSeconds and getExpireTime
 * read that array back, and formatDuration renders seconds as days, hours, minutes and seconds.
 * Records are chained, so a new one starts where the last unexpired one ends.
 */
package hdqy.bmzhshAPP;

import hsh.Java.gn.JSON.rg_n29120;
import hsh.Java.gn.JSON.rg_n29235;
import hsh.Java.jb.rg_n23460;
import hsh.Java.jb.rg_n23590;
import hsh.Java.jb.rg_n25037;
import hsh.Java.jb.rg_n25885;
import hsh.Java.shjcz.zl.rg_n28855;
import app.ui.util.PreferenceUtils;
import app.ui.util.rg_n2296;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * License, machine code and purchase management.
 * <p>
 * Responsible for:
 * <ul>
 *   <li>Generating machine codes</li>
 *   <li>Verifying encoded license strings</li>
 *   <li>Redeeming authorization codes and storing license records</li>
 *   <li>Computing remaining time across all stored licenses</li>
 *   <li>Formatting duration for display</li>
 * </ul>
 */
class LicenseChecker {

    public LicenseChecker() {}

    /**
     * 生成机器码
     *
     * @return 机器码
     */
    public String generateMachineCode() {
        // The code is built from 100 picks. Each pick is rg_n23590.choose over
        // rg_n23460.rg_n23547(0x0, 0x39) and the string table, and an empty pick is replaced by
        // the text of rg_n23460.rg_n23547(0x0, 0x9).
        String m = "";
        for (int i = 0; i < 100; i += 1) {
            String a = rg_n23590.choose(rg_n23460.rg_n23547(0x0, 0x39),
                    new String[]{
                            "A", "B", "C", "D", "E", "F", "G", "H", "I", "G",
                            "K", "L", "M", "E", "O", "P", "Q", "Z", "X", "V",
                            "N", "0", "o", "1", "2", "3", "4", "5", "6", "7",
                            "8", "9", "u", "*", "p", "a", "b", "c", "d", "e",
                            "f", "g", "h", "j", "k", "l", "z", "x", "c", "v",
                            "b", "n", "m", "q", "e", "r", "l", "i"});
            if (a.equals("")) {
                a = String.valueOf(rg_n23460.rg_n23547(0x0, 0x9));
            }
            m = m + a;
        }
        return m;
    }

    /**
     * 校验某个机器码是否可以使用某个授权码
     *
     * @param sMachineCode       机器码
     * @param sAuthorizationCode 授权码
     * @param sPurchaseTime      购买时间
     * @param nPurchaseDay       购买天数
     * @return 校验结果
     */
    public boolean verifyLicense(String sMachineCode, String sAuthorizationCode
            , String sPurchaseTime, int nPurchaseDay) {
        // An empty machine code or a zero day count fails at once, before any derivation.
        if (sMachineCode.equals("")
                || sMachineCode.equals("")
                || nPurchaseDay == 0) {
            return false;
        }
        String sMachineCodeDecrypt = rg_n28855.rg_n28961(sMachineCode.getBytes());
        JSONObject jsonStorage = new JSONObject();
        rg_n29120.rg_n29207(jsonStorage, "解密值", sMachineCodeDecrypt);
        rg_n29120.rg_n29207(jsonStorage, "起始时间", sPurchaseTime);
        // Days are stored as seconds, e.g. 30 days becomes 2592000.
        rg_n29120.rg_n29195(jsonStorage, "购买天数", nPurchaseDay * 60 * 60 * 24);
        // The serialized object (derived machine-code value, start date, seconds) passes through
        // rg_n25037.rg_n25138 with UTF-8, then rg_n28855.rg_n28941 with the key string and GBK,
        // then rg_n28855.rg_n28961. The license is valid only if that result equals the entered
        // code exactly.
        boolean r = rg_n28855.rg_n28961(rg_n28855.rg_n28941(
                rg_n25037.rg_n25138(rg_n29120.rg_n29232(jsonStorage, 0), "UTF-8")
                , "LICENSE_KEY_PLACEHOLDER", "GBK"
        )).equals(sAuthorizationCode);
        return r;
    }

    /**
     * 兑换授权码
     *
     * @param sAuthorizationCode 授权码
     * @param nPurchaseDay       购买天数
     * @param sMachineCode       机器码
     * @return 结果
     */
    public int redeemCode(String sAuthorizationCode, int nPurchaseDay
            , String sMachineCode) {
        // The purchase time passed in is today's date formatted in GMT+8. The expected value
        // therefore depends on the calendar day in that zone.
        if (verifyLicense(sMachineCode, sAuthorizationCode, rg_n25885.rg_n25904(System.currentTimeMillis(), "yyyy年MM月dd日", "GMT+8"), nPurchaseDay)) {
            JSONObject jsonStorage = new JSONObject();
            rg_n29120.rg_n29207(jsonStorage, "授权码", sAuthorizationCode);
            rg_n29120.rg_n29195(jsonStorage, "购买天数", nPurchaseDay);
            // The new record starts now if no unexpired license remains; otherwise it starts at
            // the end of the last record. For example, a 30-day code redeemed with 5 days left
            // begins in 5 days, so the durations add up.
            long expireTime = getExpireTime();
            if (expireTime == 0) {
                rg_n29120.rg_n29199(jsonStorage, "购买时间", System.currentTimeMillis());
            } else {
                rg_n29120.rg_n29199(jsonStorage, "购买时间", expireTime);
            }
            String s = PreferenceUtils.getStringOrDefault(
                    rg_n2296.rg_n2352("BMZSPZB", true),
                    "授权信息", "");
            // When the stored text compares as "" via rg_n25037.rg_n25103, the record starts a
            // fresh one-element array; otherwise it is appended to the parsed array.
            if (rg_n25037.rg_n25103(s, "", false)) {
                JSONArray jsonArray = new JSONArray();
                rg_n29235.rg_n29335(jsonArray, rg_n29120.rg_n29232(jsonStorage, 0));
                s = rg_n29235.rg_n29355(jsonArray, 0);
            } else {
                JSONArray jsonArray = rg_n29235.rg_n29240(s);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject js = rg_n29120.rg_n29125(jsonArray.optString(i, ""));
                    // A code already present in any stored record returns 2 before anything is
                    // written, so each code is stored at most once.
                    if (js.optString("授权码", "").equals(sAuthorizationCode)) {
                        return 2;
                    }
                }
                rg_n29235.rg_n29335(jsonArray, rg_n29120.rg_n29232(jsonStorage, 0));
                s = rg_n29235.rg_n29355(jsonArray, 0);
            }
            // Records are saved through GroupConfig field code 3, the same key this class reads. A
            // return of -1 means stored, and 0 means verification failed.
            ServiceLocator.getInstance().appState.groupConfig.saveField(3, s);
            return -1;
        }
        return 0;
    }

    /**
     * 获取用户剩余的授权时间
     *
     * @param sMachineCode 机器码
     * @return 用户剩余的授权时间
     */
    public long getRemainingSeconds(String sMachineCode) {
        // 获取授权码列表
        JSONArray jsonArray = rg_n29235.rg_n29240(PreferenceUtils.getStringOrDefault(
                rg_n2296.rg_n2352("BMZSPZB", true),
                "授权信息", ""));
        // 判断是否存在列表
        if (jsonArray == null) {
            return 0;
        }
        long n = 0;
        // Holds the index of the first record still running; it stays -1 until one is found.
        int m = -1;
        int p = jsonArray.length();

        for (int i = 0; i < p; i++) {
            JSONObject js = rg_n29120.rg_n29125(jsonArray.optString(i, ""));
            long t = js.optLong("购买时间", 0);
            int d = js.optInt("购买天数", 0);
            // Until a running record is found, each record adds only its unexpired remainder and
            // expired ones add nothing. Later records add their full length, since they start
            // where earlier ones end. For example, a 30-day record begun 10 days ago followed by
            // another 30-day record gives 20 + 30 = 50 days in seconds.
            if (m == -1) {
                long remain = (long) ((double) t / 1000.0D + (double) (d * 60 * 60 * 24)
                        - (double) System.currentTimeMillis() / 1000.0D);
                if (remain > 0) {
                    n += remain;
                    m = i;
                }
            } else {
                n += d * 60 * 60 * 24;
            }
        }
        return n;
    }

    /**
     * 格式化时长
     *
     * @param nSeconds 剩余的时长
     * @return 计算后的字符串
     */
    public String formatDuration(long nSeconds) {
        String S;
        if (nSeconds < 1) {
            S = "0天0时0分0秒";
        } else {
            // For example, 90061 seconds gives D=1, then 3661 left gives H=1, then 61 gives M=1
            // and S2=1, producing "1天1时1分1秒". Inputs below 1 show all zeros.
            int D = (int) (nSeconds / 60d / 60d / 24d);
            int H = (int) (((double) nSeconds - D * 24 * 60 * 60) / 60d / 60d);
            int M = (int) (((double) nSeconds - D * 24 * 60 * 60 - H * 60 * 60) / 60d);
            int S2 = (int) ((double) nSeconds - D * 24 * 60 * 60 - H * 60 * 60 - M * 60);
            S = String.valueOf(D) + "天" + String.valueOf(H) + "时"
                    + String.valueOf(M) + "分" + String.valueOf(S2) + "秒";
        }
        return S;
    }

    /**
     * 获取最后一条授权的到期时间（毫秒）
     *
     * @return 到期时间，已过期或无授权列表时为 0
     */
    protected long getExpireTime() {
        // Only the last record is read, because redeemCode chains each record after the previous
        // one. The end is start millis plus days in millis, with the long cast keeping the product
        // out of int range. An end not in the future yields 0.
        long n = 0;
        // 获取授权码列表
        JSONArray jsonArray = rg_n29235.rg_n29240(PreferenceUtils.getStringOrDefault(
                rg_n2296.rg_n2352("BMZSPZB", true),
                "授权信息", ""));
        if (jsonArray != null) {
            int p = jsonArray.length();
            JSONObject json = rg_n29120.rg_n29125(jsonArray.optString(p - 1, ""));
            long t = json.optLong("购买时间", 0);
            int d = json.optInt("购买天数", 0);
            n = t + (long) d * 60 * 60 * 24 * 1000;
            if (n <= System.currentTimeMillis()) {
                n = 0;
            }
        }
        return n;
    }
}
