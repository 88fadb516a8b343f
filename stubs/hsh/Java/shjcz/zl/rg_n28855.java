/*
 * Stand-in for the cipher helpers of the runtime library that LicenseChecker was written against,
 * which is not served; written for this project from its caller, over javax.crypto.
 */
package hsh.Java.shjcz.zl;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class rg_n28855 {
    /**
     * The data encrypted with DES under the key's first 8 bytes in keyCharset; no bytes where the
     * key is shorter or the charset unknown.
     */
    public static byte[] rg_n28941(byte[] data, String key, String keyCharset) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(keyCharset))));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * The bytes as upper-case hexadecimal text.
     */
    public static String rg_n28961(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }
}
