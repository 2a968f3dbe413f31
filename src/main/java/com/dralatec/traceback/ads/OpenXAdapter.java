/*
 * Adapts the ad SDK identified by OXSettings to NetworkAdapter. getSdkClass returns that class,
 * getVersion returns text from decodeString, and adapterName, createAdapter and getConfig return
 * null. Every method advances the static counters lastIndex and nextIndex modulo 128, and their
 * parity steers branches, some of which throw. decodeString copies a slice of charTable, then may
 * rebuild each character from a per-position flag and the previous result. After that it may
 * rotate the slice, reverse it and subtract a delta, in that order. Checked exceptions inside it
 * are passed out through sneakyThrow.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapter implements NetworkAdapter {

    // Counters churned by the opaque control-flow checks
    private static int lastIndex = 1;
    private static int nextIndex = 0;
    private static char[] charTable = {};

    // Decodes a string from the character table using the header offsets, length, delta and rotation
    private static String decodeString(String encoded, boolean negateData, int[] headers) {
        try {
            Object source = encoded;
            int index = 0;
            if ((encoded != null ? 1 : 0) != 0) {
                int step = nextIndex + 85;
                lastIndex = step % 128;
                if ((step % 2 != 0 ? 63 : 85) != 63) {
                    // ISO-8859-1 maps each character to one byte, so the flag array has one entry
                    // per input character. Both branches convert the same way, and this one then
                    // throws NullPointerException.
                    source = encoded.getBytes("ISO-8859-1");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.getBytes("ISO-8859-1");
                }
            }
            // When encoded is null, flags stays null and the flag-based rebuild below is skipped.
            byte[] flags = (byte[]) source;
            int start = headers[0];
            int count = headers[1];
            int delta = headers[2];
            int rotation = headers[3];
            char[] table = charTable;
            char[] chars = new char[count];
            // The slice must lie inside charTable, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, count);
            char[] decoded;
            if ((flags != null ? 1 : 0) != 0) {
                decoded = new char[count];
                char previous = '\0';
                for (int pos = 0; (pos < count ? 40 : 96) == 40; pos++) {
                    int step = lastIndex + 115;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    // Each output is twice the table character minus the previous output, plus one
                    // when the flag is 1. For example, table value 65 with previous 0 gives 130,
                    // or 131 when flagged.
                    if ((flags[pos] == 1 ? 0 : 1) != 0) {
                        decoded[pos] = (char) ((chars[pos] << 1) - previous);
                    } else {
                        decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        int innerStep = nextIndex + 105;
                        lastIndex = innerStep % 128;
                        int innerParity = innerStep % 2;
                    }
                    // Chaining through previous makes every character depend on all the characters
                    // before it, so positions cannot be decoded independently.
                    previous = decoded[pos];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                int step = lastIndex + 41;
                nextIndex = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 1, copy, 1, count);
                    System.arraycopy(copy, 0, decoded, count >>> rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 1, count >> rotation);
                } else {
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    int split = count - rotation;
                    // This is a left rotation by rotation places. For example, count 5 and
                    // rotation 2 turn a b c d e into c d e a b.
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
            }
            char[] ordered;
            // A true negateData reverses the character order; it does not negate values.
            if (negateData) {
                ordered = new char[count];
                for (int pos = 0; (pos < count ? 1 : 0) == 1; pos++) {
                    ordered[pos] = decoded[count - pos - 1];
                }
            } else {
                ordered = decoded;
            }
            if (delta > 0) {
                int step = lastIndex + 101;
                nextIndex = step % 128;
                int parity = step % 2;
                // index is still 0 from its declaration, so every character is reduced by the
                // delta, and the result wraps as a char.
                for (; index < count; index++) {
                    ordered[index] -= headers[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException from getBytes escape
            // unchanged and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = nextIndex + 49;
        lastIndex = step % 128;
        int parity = step % 2;
        Class<OXSettings> sdkClass = OXSettings.class;
        int nextStep = nextIndex + 55;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return sdkClass;
        }
        try {
            int unused = 86 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String adapterName() {
        int step = nextIndex + 43;
        lastIndex = step % 128;
        int parity = step % 2;
        int nextStep = nextIndex + 31;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = nextIndex + 103;
        lastIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = lastIndex + 3;
        nextIndex = nextStep % 128;
        // Only an odd second step returns directly; an even one dereferences a null array and
        // throws.
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        int step = nextIndex + 33;
        lastIndex = step % 128;
        if ((step % 2 == 0 ? 96 : 8) != 8) {
            try {
                int unused = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = lastIndex + 59;
        nextIndex = nextStep % 128;
        int parity = nextStep % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        int step = nextIndex + 81;
        lastIndex = step % 128;
        int parity = step % 2;
        String sdkId = decodeString("",
                true, new int[]{}).intern();
        int nextStep = lastIndex + 81;
        nextIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkId;
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, so any Throwable can be
     * rethrown without a throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
