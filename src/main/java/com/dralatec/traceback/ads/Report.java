/*
 * Reads a title, a nested JSON object, a list of strings and a URL out of a JSONObject, with every
 * key produced by decodeString from a slice of the static decodeTable. The getters return the
 * stored fields and, alongside, advance the shared static flowCounter and flowState modulo 128.
 * decodeString also updates these counters, but its output never depends on them.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Report {

    /**
     * Multiplied by each character's position in decodeString; the XORed result is narrowed to
     * char.
     */
    private static long decodeKey = -6153089379205029786L;
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] decodeTable = {};
    private String title;
    private JSONObject data;
    private List<String> items;
    private String url;

    public Report(JSONObject jsonObject) {
        // The keys occupy consecutive table slices: offset 0 length 4, offset 4 length 6, offset
        // 10 length 10 and offset 20 length 10. The table must therefore hold at least 30 entries.
        this.title = Strings.intern(jsonObject.optString(decodeString((char) 63926, 4, 0).intern()));
        // optJSONObject gives null when the key is missing or does not map to an object, so data
        // can be null.
        this.data = jsonObject.optJSONObject(decodeString((char) 47596, 6, 4).intern());
        // A new empty ArrayList is passed as the last argument to JsonUtils.optStringList.
        this.items = JsonUtils.optStringList(jsonObject, decodeString((char) 0, 10, 10).intern(), new ArrayList());
        this.url = Strings.intern(jsonObject.optString(decodeString((char) 60640, 10, 20).intern()));
    }

    // XORs a slice of the decode table with the position-scaled key and the given char.
    private static String decodeString(char enc, int len, int offset) {
        int next = flowCounter + 1;
        flowState = next % 128;
        int parity = next % 2;
        // The output length is len regardless of the table's size; offset + len past the table's
        // end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        int step = flowCounter + 99;
        flowState = step % 128;
        int stepParity = step % 2;
        for (int index = 0; (index < len ? 94 : 88) == 94; index++) {
            // For position i, the table entry at offset + i is XORed with i * decodeKey as a long
            // and with enc, then narrowed to char. At i = 0 the key term is 0, so only enc
            // applies.
            chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ enc);
        }
        return new String(chars);
    }

    public final String getTitle() {
        // The counter updates around the read leave the returned title unchanged.
        int next = flowCounter + 15;
        flowState = next % 128;
        int parity = next % 2;
        String str = this.title;
        int after = flowState + 1;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return str;
    }

    public final String getUrl() {
        int next = flowState + 125;
        flowCounter = next % 128;
        String str;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            str = this.url;
        } else {
            str = this.url;
            try {
                int quotient = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowState + 109;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 98 : 65) != 98) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final JSONObject getData() {
        int next = flowState + 51;
        flowCounter = next % 128;
        JSONObject jsonObject;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            jsonObject = this.data;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            jsonObject = this.data;
        }
        return jsonObject;
    }

    public final List<String> getItems() {
        int next = flowState + 119;
        flowCounter = next % 128;
        List<String> list;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            list = this.items;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = this.items;
        }
        return list;
    }
}
