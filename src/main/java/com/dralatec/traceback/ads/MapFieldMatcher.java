/*
 * Accepts a reflected field only when its declared type is exactly Map and its current value is a
 * non-null map that contains one fixed key produced by decodeString. The type test uses equals, so
 * a field declared as HashMap or another Map subtype is rejected even when it holds a map.
 * decodeString builds that key from the static table and shift, choosing its input by primaryFlag
 * and altFlag.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

final class MapFieldMatcher implements Checker {
    
    private static boolean primaryFlag = true;
    private static char[] charTable = new char[0];
    private static int shiftKey = 64;
    private static boolean altFlag = true;

    @Override
    public final boolean accept(FieldAccessor fa) {
        if (!fa.getField().getType().equals(Map.class)) {
            return false;
        }

        // Raw cast, so the key lookup works whatever the map's generic types are. A null value
        // ends in false.
        Map map = (Map) fa.getValue();

        if (map != null) {
            return map.containsKey(decodeString(127, null, null, "").intern());
        }
        return false;
    }

    // Reads the encoded input backwards and maps each entry through the character table.
    private static String decodeString(int offset, int[] numeric, String indexStr, String base64Str) {
        byte[] bytes = base64Str != null ? base64Str.getBytes(java.nio.charset.Charset.forName("ISO-8859-1")) : null;
        char[] strChars = indexStr != null ? indexStr.toCharArray() : null;
        String result;
        char[] charArray = charTable;
        int localShift = shiftKey;
        // When primaryFlag is true, only base64Str is read and returned here, so the other inputs
        // may be null.
        if(primaryFlag) {
            int len = bytes.length;
            char[] buffer = new char[len];
            for (int i = 0; i < len;) {
                // Bytes are signed, so offset is added to them, while the char inputs are
                // subtracted from it. The output comes out reversed relative to the input.
                buffer[i] = (char) (charArray[bytes[len - 1 - i] + offset] - localShift);
                i++;
            }
                    
            result = new String(buffer);
            return result;
        }
        if(altFlag) {
            int len = strChars.length;
            char[] buffer = new char[len];
            for (int i = 0; i < len;) {
                buffer[i] = (char) (charArray[strChars[len - 1 - i] - offset] - localShift);
                i++;
            }
            result = new String(buffer);

            return result;

        }

        int len = numeric.length;
        char[] res = new char[len];
        int i = 0;
        while (i < len) {
            res[i] = (char) (charArray[numeric[len - 1 - i] - offset] - localShift);
            i++;
        }
        
        String out = new String(res);
        return out;
    }
}
