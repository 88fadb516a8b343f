/*
 * Stand-in for the JSON array helpers of the runtime library that LicenseChecker was written
 * against, which is not served; written for this project from its caller, over org.json.
 */
package hsh.Java.gn.JSON;

import org.json.JSONArray;
import org.json.JSONException;

public class rg_n29235 {
    /**
     * The array the text holds; null where the text is no JSON array.
     */
    public static JSONArray rg_n29240(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void rg_n29335(JSONArray array, String value) {
        array.put(value);
    }

    /**
     * The array as text, on one line for indent 0, else indented by that many spaces.
     */
    public static String rg_n29355(JSONArray array, int indent) {
        try {
            return indent == 0 ? array.toString() : array.toString(indent);
        } catch (JSONException e) {
            return "";
        }
    }
}
