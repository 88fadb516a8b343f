/*
 * Stand-in for the JSON object helpers of the runtime library that LicenseChecker was written
 * against, which is not served; written for this project from its caller, over org.json.
 */
package hsh.Java.gn.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class rg_n29120 {
    /**
     * The object the text holds; an empty one where the text is no JSON object.
     */
    public static JSONObject rg_n29125(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void rg_n29195(JSONObject object, String key, int value) {
        put(object, key, value);
    }

    public static void rg_n29199(JSONObject object, String key, long value) {
        put(object, key, value);
    }

    public static void rg_n29207(JSONObject object, String key, String value) {
        put(object, key, value);
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // org.json refuses only a null key, which no caller passes.
        }
    }

    /**
     * The object as text, on one line for indent 0, else indented by that many spaces.
     */
    public static String rg_n29232(JSONObject object, int indent) {
        try {
            return indent == 0 ? object.toString() : object.toString(indent);
        } catch (JSONException e) {
            return "";
        }
    }
}
