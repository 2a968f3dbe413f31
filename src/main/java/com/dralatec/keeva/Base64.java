package com.dralatec.keeva;

/**
 * Base64 of the store's values and of the SDK's signatures and images.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps each value on one line. decode uses DEFAULT, which reads text with or
        // without line breaks.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) throws Base64DecoderException {
        try {
            return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Android reports bad input as IllegalArgumentException; it becomes the checked
            // exception that callers must handle.
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
