/*
 * Static helpers for org.json data: list and map conversion, key and regex lookup, merging, deep
 * copying and recursive truncation of string values. mapArray is the shared loop behind toList and
 * optStringList and takes an ArrayReader to pick each element, while toMap walks object keys
 * through a ValueExtractor. Most methods also advance the two static counters lastCursor and
 * cursor modulo 128, which every caller shares without synchronization. Log tags, messages, the
 * truncation suffix and record field names are built at call time by decodeString, which passes
 * int arrays through BlockCipher2 using a copy of stringKey.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // rolling counters whose parity selects the branches below
    private static int lastCursor;
    private static int cursor;
    // placeholder key table for the encoded strings
    private static int[] stringKey = new int[18];

    /**
     * Strategy for mapArray: returns the value to keep for index i, or null to leave that index
     * out.
     */
    public interface ArrayReader<T> {
        T readElement(JSONArray jsonArray, int i);
    }

    /**
     * Strategy for toMap: produces the value stored for one key; a null result is still put into
     * the map.
     */
    public interface ValueExtractor<T> {
        T extractValue(JSONObject jSONObject, String str);
    }

    static {
        // cursor starts at 1 while lastCursor keeps its default of 0.
        cursor = 1;
    }

    /**
     * Tests patterns in array order and returns true at the first one that matches; a null value
     * or null array, an empty array or no match gives false.
     */
    public static boolean matchesAny(String value, JSONArray patterns) {
        if (value == null || patterns == null) {
            return false;
        }
        for (int i = 0; i < patterns.length(); i++) {
            int i2 = lastCursor + 45;
            cursor = i2 % 128;
            // String.matches needs the whole string to match, so "abc" matches "a.*" but not "b";
            // an invalid pattern throws PatternSyntaxException.
            boolean matches = value.matches(patterns.optString(i));
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (!matches) {
                continue;
            }
            i2 = cursor + 33;
            lastCursor = i2 % 128;
            return true;
        }
        return false;
    }

    /**
     * Returns the first entry of keys, in array order, that json contains, so earlier entries win;
     * a null json, null keys or no hit gives null.
     */
    public static String firstExistingKey(JSONObject json, JSONArray keys) {
        int i = lastCursor + 3;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i1 = 52 / 0;
        }
        if (json == null) {
            return null;
        }
        if (keys != null) {
            int i1 = lastCursor + 75;
            cursor = i1 % 128;
            int index = 0;
            while (index < keys.length()) {
                String key = keys.optString(index);
                int i2;
                // has() is true for any stored key, including one whose value is JSONObject.NULL.
                if (json.has(key)) {
                    i2 = cursor + 65;
                    lastCursor = i2 % 128;
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    i2 = cursor + 45;
                    lastCursor = i2 % 128;
                    if (i2 % 2 != 0) {
                        ((JsonUtils) null).baseHashCode();
                    }
                    return key;
                }
                index++;
                i2 = cursor + 13;
                lastCursor = i2 % 128;
            }
        }
        return null;
    }

    /**
     * Returns fallback when key is absent or not an array, otherwise the array's non-null elements
     * in order. json must not be null, since optJSONArray is called on it directly. Elements keep
     * their JSON types, so an array such as [1, "a"] yields an Integer and a String.
     */
    public static List<String> optStringList(JSONObject json, String key, List<String> fallback) {
        JSONArray array;
        int i2 = lastCursor + 59;
        cursor = i2 % 128;
        array = json.optJSONArray(key);
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (array == null) {
            i2 = lastCursor + 117;
            cursor = i2 % 128;
            return fallback;
        }
        if (array == null) {
            i2 = cursor + 73;
            lastCursor = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        return mapArray(array, new ArrayElementReader());
    }

    /**
     * Casts are unchecked, so a T that does not fit the elements only fails later at the caller
     * with ClassCastException; a null array gives null.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> list = mapArray(array, new ArrayElementReader());
        int i = lastCursor + 53;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 54 / 0;
        }
        return list;
    }

    /**
     * Builds a new ArrayList by calling reader once per index from 0 to length - 1 and keeping
     * non-null results, so order is kept but the list can be shorter than the array. Example: a
     * reader that returns null for index 1 of a three-element array gives a two-element list.
     */
    public static <T> List<T> mapArray(JSONArray array, ArrayReader<T> reader) {
        int i = cursor + 61;
        lastCursor = i % 128;
        if (i % 2 != 0) {
            int i1 = 47 / 0;
        }
        if (array == null) {
            return null;
        }
        List<T> out = new ArrayList<>();
        int i2 = cursor + 97;
        lastCursor = i2 % 128;
        for (int i4 = 0; i4 < array.length(); i4++) {
            T value = reader.readElement(array, i4);
            // A JSON null held as JSONObject.NULL is not a Java null and is therefore kept.
            if (value != null) {
                out.add(value);
            }
        }
        return out;
    }

    /**
     * Each value comes from optString(key, null), so numbers and booleans are stored as their
     * text.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new ValueExtractor<String>() {
            @Override
            public String extractValue(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        int i = lastCursor + 117;
        cursor = i % 128;
        return map;
    }

    /**
     * Fills a new HashMap, so json's key order is not kept; a null json gives null and an empty
     * object gives an empty map.
     */
    public static <T> Map<String, T> toMap(JSONObject json, ValueExtractor<T> extractor) {
        int i = lastCursor + 25;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i1 = 29 / 0;
        }
        if (json == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> it = json.keys();
        int i2 = lastCursor + 91;
        cursor = i2 % 128;
        while (it.hasNext()) {
            String key = it.next();
            map.put(key, extractor.extractValue(json, key));
        }
        int i3 = lastCursor + 23;
        cursor = i3 % 128;
        return map;
    }

    /**
     * noMeta depends on the counter, not the arguments. Example: lastCursor 1 gives 44, even, so
     * META_KEY is removed; lastCursor 0 gives 43, odd, so it is kept.
     */
    public static JSONObject mergeJson(JSONObject target, JSONObject add) {
        int i = lastCursor + 43;
        cursor = i % 128;
        return mergeJsonInto(target, add, i % 2 == 0);
    }

    /**
     * Changes json in place and returns it: each key of add overwrites the same key in json, and
     * the value objects are shared, not copied. A null add returns json as is even when noMeta is
     * set; json must be non-null whenever add is.
     */
    public static JSONObject mergeJsonInto(JSONObject json, JSONObject add, boolean noMeta) {
        int i = cursor + 73;
        lastCursor = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (add == null) {
            return json;
        }
        Iterator<String> it = add.keys();
        int i2 = cursor + 101;
        lastCursor = i2 % 128;
        while (it.hasNext()) {
            String key = it.next();
            // A failing get or put is logged and skipped, so the remaining keys still merge.
            try {
                json.put(key, add.get(key));
            } catch (JSONException e) {
                TracebackLogger.exception(decodeString(new int[]{1993067260, -1041366310, -325925402, -1076779048, 464101698, -108408893}, 9).intern(), decodeString(new int[]{988595631, 287914003, -362136350, 1915878694, 66050689, 1741645082, 1897990797, -1562400301, 794977324, 890270299}, 19).intern(), e);
            }
        }
        // Removal runs after the merge, so META_KEY is dropped whether it came from json or from
        // add.
        if (noMeta) {
            json.remove(ReportKeys.META_KEY);
        }
        return json;
    }

    /**
     * Both branches make the same call: a deep copy with META_KEY removed, leaving json unchanged.
     */
    public static JSONObject copyWithoutMetaKey(JSONObject json) {
        int i = lastCursor + 123;
        cursor = i % 128;
        JSONObject copy;
        if (i % 2 == 0) {
            copy = copyJson(json, true);
        } else {
            copy = copyJson(json, true);
        }
        int i2 = lastCursor + 83;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            return copy;
        }
        int length = ((Object[]) null).length;
        return copy;
    }

    /**
     * Works on arr in place; nested containers are handled recursively by truncateValue, and only
     * string results are written back at the same index.
     */
    private static void truncateArrayValues(JSONArray arr, int truncateLength) throws JSONException {
        int i = cursor + 91;
        lastCursor = i % 128;
        int i2 = 0;
        while (i2 < arr.length()) {
            int i3 = lastCursor + 23;
            cursor = i3 % 128;
            String truncateValue = truncateValue(arr.opt(i2), truncateLength);
            if (truncateValue != null) {
                arr.put(i2, truncateValue);
            }
            i2++;
        }
    }

    /**
     * Objects and arrays are truncated in place and give null; a string longer than truncateLength
     * becomes its first truncateLength chars plus a decoded suffix, a shorter one is returned as
     * is; any other type gives null so callers leave it alone. truncateLength must not be
     * negative, or substring throws.
     */
    private static String truncateValue(Object val, int truncateLength) throws JSONException {
        if (val instanceof JSONObject) {
            truncateObjectValues((JSONObject) val, truncateLength);
        } else if (val instanceof JSONArray) {
            truncateArrayValues((JSONArray) val, truncateLength);
        } else if (val instanceof String) {
            int i = lastCursor + 95;
            cursor = i % 128;
            String str = (String) val;
            // Example: limit 3 and "abcdef" give "abc" followed by the suffix, while "ab" comes
            // back unchanged.
            if (str.length() > truncateLength) {
                StringBuilder sb = new StringBuilder();
                sb.append(str.substring(0, truncateLength));
                sb.append(decodeString(new int[]{2087115471, -839299454, 334741597, -1360176220, -1024980297, 410047202, -1176001983, -757073850}, 14).intern());
                return sb.toString();
            }
            return str;
        }
        int i = cursor + 43;
        lastCursor = i % 128;
        return null;
    }

    /**
     * Truncates string values of json and its nested containers in place. A JSONException stops
     * the walk and is logged, and keys already handled stay changed.
     */
    public static void truncateObjectValues(JSONObject json, int truncateLength) {
        try {
            // names() is null for an object with no keys, hence the check.
            JSONArray names = json.names();
            int i = 0;
            if (names != null) {
                int i2 = cursor + 15;
                lastCursor = i2 % 128;
                if (i2 % 2 != 0) {
                    i = 1;
                }
                while (i < names.length()) {
                    int i3 = lastCursor + 43;
                    cursor = i3 % 128;
                    String optString = names.optString(i);
                    String truncateValue = truncateValue(json.opt(optString), truncateLength);
                    if (truncateValue != null) {
                        String replacement = null;
                        // A value of "" never exceeds the limit and comes back as "", so it maps
                        // to null and its key is dropped from json.
                        if (!truncateValue.equals("")) {
                            replacement = truncateValue;
                        } else {
                            int i4 = cursor + 61;
                            lastCursor = i4 % 128;
                            if (i4 % 2 != 0) {
                                ((JsonUtils) null).baseHashCode();
                            }
                        }
                        // a null value removes the key
                        json.put(optString, replacement);
                    }
                    i++;
                }
            }
        } catch (JSONException e) {
            TracebackLogger.exception(decodeString(new int[]{1993067260, -1041366310, -325925402, -1076779048, 464101698, -108408893}, 9).intern(), decodeString(new int[]{988595631, 287914003, -1681735433, -811198140, -1052102024, -1444035083, -929024396, 1160713116, 1637289277, -1875599315, 710912172, 28430373}, 21).intern(), e);
        }
    }

    /**
     * Deep-copies by writing json to text and parsing it again, so nested objects and arrays are
     * new instances. A null json or a failed parse gives a new empty object, never null.
     * removeMetaKey drops META_KEY only at the top level.
     */
    public static JSONObject copyJson(JSONObject json, boolean removeMetaKey) {
        int i = lastCursor + 43;
        cursor = i % 128;
        if (json != null) {
            try {
                JSONObject jSONObject = new JSONObject(new String(json.toString()));
                if (removeMetaKey) {
                    int i2 = cursor + 31;
                    lastCursor = i2 % 128;
                    jSONObject.remove(ReportKeys.META_KEY);
                }
                int i3 = cursor + 17;
                lastCursor = i3 % 128;
                return jSONObject;
            } catch (JSONException e) {
                // an unparsable copy falls back to an empty object
            }
        }
        return new JSONObject();
    }

    /**
     * Takes the ints in pairs, splits each pair into four 16-bit chars (high half, then low half
     * of each int), passes the block through BlockCipher2.processBlock with the copied key and
     * writes the result at index i2 * 2, so two ints produce four chars. The final string keeps
     * the first strLen chars. encoded needs an even length, or the read of the second int of a
     * pair runs past the end.
     */
    private static String decodeString(int[] encoded, int strLen) {
        int i = cursor + 81;
        lastCursor = i % 128;
        char[] out;
        int[] key;
        char[] block;
        int i2;
        if (i % 2 != 0) {
            block = new char[3];
            out = new char[encoded.length / 1];
            key = stringKey.clone();
            i2 = 1;
        } else {
            block = new char[4];
            out = new char[encoded.length << 1];
            key = stringKey.clone();
            i2 = 0;
        }
        while (i2 < encoded.length) {
            int i3 = lastCursor + 81;
            cursor = i3 % 128;
            block[0] = (char) (encoded[i2] >> 16);
            block[1] = (char) encoded[i2];
            int i4 = i2 + 1;
            block[2] = (char) (encoded[i4] >> 16);
            block[3] = (char) encoded[i4];
            BlockCipher2.processBlock(block, key, false);
            int i5 = i2 << 1;
            out[i5] = block[0];
            out[i5 + 1] = block[1];
            out[i5 + 2] = block[2];
            out[i5 + 3] = block[3];
            i2 += 2;
            int i6 = lastCursor + 111;
            cursor = i6 % 128;
        }
        // Example: the two-int arrays used in createRecord give four chars, of which strLen 1
        // keeps one.
        return new String(out, 0, strLen);
    }

    /**
     * Builds a new object with four fields named through decodeString. A timeStamp of -1 or less
     * sets all four to -1, code and errorCode included: createRecord(200, 0, -5, 30) holds four -1
     * values. Any other timeStamp stores the arguments as given. A failing put is logged and keeps
     * the fields already set.
     */
    public static JSONObject createRecord(int code, int errorCode, long timeStamp, long timeElapsed) {
        JSONObject jSONObject = new JSONObject();
        if (timeStamp <= -1) {
            try {
                jSONObject.put(decodeString(new int[]{-1425163993, -1662747445}, 1).intern(), -1);
                jSONObject.put(decodeString(new int[]{-449856619, 338244605}, 1).intern(), -1);
                jSONObject.put(decodeString(new int[]{-1420848313, 1749603433}, 1).intern(), -1);
                jSONObject.put(decodeString(new int[]{-196734985, -1808917293}, 1).intern(), -1);
            } catch (JSONException e) {
                TracebackLogger.exception(decodeString(new int[]{1993067260, -1041366310, -325925402, -1076779048, 464101698, -108408893}, 9).intern(), decodeString(new int[]{988595631, 287914003, 242191928, 1717991581, -1767563742, 130660397, 549292772, 1522045109, 1002851603, 1193266126, 540256662, -1354949710, 1637289277, -1875599315, 710912172, 28430373}, 29).intern(), e);
            }
        } else {
            int i = cursor + 91;
            lastCursor = i % 128;
            try {
                jSONObject.put(decodeString(new int[]{-1425163993, -1662747445}, 1).intern(), code);
                jSONObject.put(decodeString(new int[]{-449856619, 338244605}, 1).intern(), errorCode);
                jSONObject.put(decodeString(new int[]{-1420848313, 1749603433}, 1).intern(), timeStamp);
                jSONObject.put(decodeString(new int[]{-196734985, -1808917293}, 1).intern(), timeElapsed);
            } catch (JSONException e2) {
                TracebackLogger.exception(decodeString(new int[]{1993067260, -1041366310, -325925402, -1076779048, 464101698, -108408893}, 9).intern(), decodeString(new int[]{988595631, 287914003, 242191928, 1717991581, -1767563742, 130660397, 549292772, 1522045109, 1002851603, 1193266126, 540256662, -1354949710, 1637289277, -1875599315, 710912172, 28430373}, 29).intern(), e2);
            }
        }
        int i2 = cursor + 5;
        lastCursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
        return jSONObject;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
