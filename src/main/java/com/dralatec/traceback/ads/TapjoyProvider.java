/*
 * Tapjoy network adapter: getSdkClass returns Tapjoy.class, and the other methods build the
 * adapter name, TapjoyBridge, identifier pair and version from interned strings made by
 * decodeString. decodeString picks one of three sources by the static flags sFlagB and sFlagA: the
 * bytes of text1, the chars of text, or an int array. In each case it reverses the order, offsets
 * each value by v as an index into sChars, and adjusts it by sKeyValue. Static counters sIndexA
 * and sIndexB advance modulo 128 on calls, and their parity selects branches and offsets.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyProvider implements NetworkAdapter {
    private static int sIndexA = 1;
    private static boolean sFlagA = true;
    private static int sIndexB;
    /**
     * On the usual per-char path this value is subtracted from each table char.
     */
    private static int sKeyValue = 276;
    private static boolean sFlagB = true;
    private static char[] sChars = {};

    // Decodes an obfuscated string by indexing into the shared character table.
    private static String decodeString(int v, int[] ints, String text, String text1) {
        try {
            sIndexA = (sIndexB + 121) % 128;
            byte[] bArr = null;
            if (text1 != null) {
                int v1 = sIndexB + 109;
                sIndexA = v1 % 128;
                bArr = text1.getBytes("");
                if (v1 % 2 == 0) {
                    int unused = ((Object[]) null).length;
                }
            }
            char[] charArr = null;
            if (text != null) {
                sIndexA = (sIndexB + 7) % 128;
                charArr = text.toCharArray();
            }
            char[] chars = sChars;
            // sFlagB is checked first and wins over sFlagA; the int-array source is used only when
            // both are false.
            if (sFlagB) {
                sIndexB = (sIndexA + 103) % 128;
                int length = bArr.length;
                char[] charArray = new char[length];
                for (int i = 0; i < length; ) {
                    sIndexA = (sIndexB + 115) % 128;
                    if (sIndexA % 2 == 0) {
                        charArray[i] = (char) (chars[bArr[(length >> 1) * i] + v] % sKeyValue);
                        i += 85;
                    } else {
                        // Bytes are read from the end, so for length 3, output 0 comes from byte
                        // 2. Each byte plus v must be a valid index into sChars.
                        charArray[i] = (char) (chars[bArr[length - 1 - i] + v] - sKeyValue);
                        i++;
                    }
                }
                return new String(charArray);
            } else if (sFlagA) {
                int length = charArr.length;
                char[] charArray = new char[length];
                for (int i = 0; i < length; ) {
                    // Here the char from text minus v selects the table entry, still in reverse
                    // order.
                    charArray[i] = (char) (chars[charArr[length - 1 - i] - v] - sKeyValue);
                    i++;
                }
                return new String(charArray);
            } else {
                int length = ints.length;
                char[] charArray = new char[length];
                for (int i = 0; i < length; ) {
                    sIndexA = (sIndexB + 25) % 128;
                    if (sIndexA % 2 == 0) {
                        charArray[i] = (char) (chars[ints[(length >> 0) * i] * v] >> sKeyValue);
                        i += 61;
                    } else {
                        // Each int minus v selects the table entry, again filled back to front.
                        charArray[i] = (char) (chars[ints[length - 1 - i] - v] - sKeyValue);
                        i++;
                    }
                }
                return new String(charArray);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getSdkClass() {
        sIndexA = (sIndexB + 31) % 128;
        sIndexA = (sIndexB + 117) % 128;
        return Tapjoy.class;
    }

    @Override
    public final String adapterName() {
        int v = sIndexB + 71;
        sIndexA = v % 128;
        // The parity of sIndexB + 71 chooses the table offset v, either 127 or 84.
        final String v1 = decodeString(v % 2 != 0 ? 127 : 84, null, null, "").intern();
        int v2 = sIndexB + 119;
        sIndexA = v2 % 128;
        if (v2 % 2 != 0) {
            return v1;
        }
        int unused = ((Object[]) null).length;
        return v1;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        // The bridge is built with the name decoded at offset 127 and the given agent.
        final AbstractBridge tapjoyBridge = new TapjoyBridge(decodeString(127, null, null, "").intern(), agent);
        int v = sIndexA + 45;
        sIndexB = v % 128;
        if (v % 2 != 0) {
            int unused = 95 / 0;
            return tapjoyBridge;
        }
        return tapjoyBridge;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        final Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(decodeString(127, null, null, "").intern(),
                decodeString(127, null, null, "").intern());
        sIndexB = (sIndexA + 9) % 128;
        return adIdentifiers;
    }

    @Override
    public final String getVersion() {
        int v = sIndexB + 65;
        sIndexA = v % 128;
        // The parity of sIndexB + 65 picks offset 35 when even and 127 when odd.
        return decodeString(v % 2 == 0 ? 35 : 127, null, null, "").intern();
    }

    /**
     * This lets the checked exception from getBytes leave decodeString unchanged and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
