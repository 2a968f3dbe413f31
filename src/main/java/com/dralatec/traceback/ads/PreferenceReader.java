/*
 * Lazily reads one string from a SharedPreferences file and keeps it in a static cache. The first
 * call fixes prefsName, choosing between two decoded values by whether Class.forName finds a
 * class, and the preference is read only when prefsName equals a third decoded value; otherwise
 * the cache stays null and the check repeats on later calls. decodeString depends on xorKey, which
 * the static initializer sets before any method runs.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Reads and caches a value from shared preferences.
 */
public final class PreferenceReader {

    /**
     * Null means not yet read or no stored value, so a null result is looked up again on the next
     * call.
     */
    private static String cachedValue = null;
    private static long xorKey;
    /**
     * Set at most once per class load, by either the success or the failure path.
     */
    private static String prefsName = null;
    private static int seed = 1;
    private static int cursor;

    public static String getPreferenceValue(Context context) {
        if ((cachedValue == null)) {
            if (prefsName == null) {
                try {
                    // Only whether the lookup throws matters; the loaded class is not used.
                    Class.forName(decodeString("").intern());
                    prefsName = decodeString("").intern();
                } catch (Throwable th) {
                    prefsName = decodeString("").intern();
                }
            }
            if (prefsName.equals(decodeString("").intern())) {
                int i = seed + 51;
                cursor = i % 128;
                int i2 = i % 2;
                // Mode 0 is Context.MODE_PRIVATE; getString returns null when the key is missing.
                cachedValue = context.getSharedPreferences(decodeString("").intern(), 0).getString(decodeString("").intern(), null);
            }
        }
        String preferenceValue = cachedValue;
        int i3 = cursor + 97;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return preferenceValue;
    }

    static {
        // Runs when the class initializes, so xorKey is set before any decodeString call.
        initXorKey();
        int i = cursor + 57;
        seed = i % 128;
        if (i % 2 == 0) {
            int i1 = 89 / 0;
        }
    }

    /**
     * The first char is the key; each later char at index i becomes char[i] XOR (i * key) XOR
     * xorKey and is stored one position earlier, so the result is one char shorter than the input.
     */
    private static String decodeString(String toDecrypt) {
        char[] elements = null;
        int i = seed + 31;
        cursor = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        } else if (toDecrypt != null) {
            elements = toDecrypt.toCharArray();
        }
        char key = elements[0];
        char[] data = new char[(elements.length - 1)];
        int i2 = 1;
        while (i2 < elements.length) {
            int i3 = seed + 83;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                data[i2 + 0] = (char) ((elements[i2] & (i2 << key)) - xorKey);
                i2 += 13;
            } else {
                data[i2 - 1] = (char) (elements[i2] ^ (i2 * key) ^ xorKey);
                i2++;
            }
        }
        return new String(data);
    }

    static void initXorKey() {
        // Only the low 16 bits take effect, since each decoded value is cast to char.
        xorKey = 5558416601757263071L;
    }
}
