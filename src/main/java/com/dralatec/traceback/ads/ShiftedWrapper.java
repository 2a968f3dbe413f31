/*
 * Variant of ConditionWrapper whose run always marks the returned Result2 as enabled, so a
 * ConditionalStep running it returns that result unless it is locked. Its text form prefixes the
 * wrapped expression with a decoded label, or gives a different decoded text when the expression
 * is null.
 */
package com.dralatec.traceback.ads;

public final class ShiftedWrapper extends ConditionWrapper {

    /**
     * Subtracted after baseShift is added, so the net change per char is baseShift - shift, for
     * example 224 - 124 = 100.
     */
    private static int shift = 124;

    public ShiftedWrapper(final Expression delegate) {
        super(delegate);
    }

    @Override
    public final Result2 run(final BridgeCallback callback, final BridgeContext bridgeContext) {
        Result2 result = super.run(callback, bridgeContext);
        // Changes the Result2 returned by the parent; with a null condition that is the fresh
        // Result2 built there.
        result.setEnabled(true);
        return result;
    }

    @Override
    public final String toString() {
        return getCondition() != null ? decodeShifted("", false, 7, 2, 224).intern() + super.toString() : decodeShifted("", true, 7, 4, 228).intern();
    }

    // Decodes an obfuscated string constant: shifts each char, rotates left, optionally reverses.
    private static String decodeShifted(String string, boolean wrap, int keySalt, int wrapShift, int baseShift) {
        char[] chars = string != null ? string.toCharArray() : null;

        // Only the first keySalt chars are read; a shorter input throws
        // ArrayIndexOutOfBoundsException.
        char[] copy = new char[keySalt];

        for (int i = 0; i < keySalt; ++i) {
            copy[i] = (char) (chars[i] + baseShift);
            copy[i] -= shift;
        }

        // Rotates left by wrapShift: with keySalt 7 and wrapShift 2, "abcdefg" becomes "cdefgab".
        if (wrapShift > 0) {
            char[] buffer = new char[keySalt];
            System.arraycopy(copy, 0, buffer, 0, keySalt);
            System.arraycopy(buffer, 0, copy, keySalt - wrapShift, wrapShift);
            System.arraycopy(buffer, wrapShift, copy, 0, keySalt - wrapShift);
        }

        // Reverses the rotated chars when wrap is true, so "cdefgab" becomes "bagfedc".
        if (wrap) {
            char[] temp = new char[keySalt];
            for (int i = 0; i < keySalt; i++) {
                temp[i] = copy[keySalt - i - 1];
            }
            copy = temp;
        }

        return new String(copy);
    }

}
