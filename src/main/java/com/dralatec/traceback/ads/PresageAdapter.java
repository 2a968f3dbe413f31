/*
 * Adapts the Presage SDK to NetworkAdapter. getSdkClass returns the Presage class, and the other
 * four methods return values built from decodeString. createAdapter wraps the agent in a
 * PresageBridge, and getConfig builds Configuration2.AdIdentifiers from two decoded strings. The
 * static counters lastIndex and nextIndex advance modulo 128, and their parity picks branches: in
 * adapterName it decides whether the decoded text is reversed, and elsewhere some branches throw.
 * decodeString takes a slice of charTable and applies, in order, the flag-based rebuild, the
 * rotation, the optional reversal and the delta subtraction.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageAdapter implements NetworkAdapter {

    // Counters churned by the opaque control-flow checks
    private static int lastIndex = 1;
    private static int nextIndex = 0;
    private static char[] charTable = {};

    // Decodes a string from the character table using the header offsets, length, delta and rotation
    private static String decodeString(String encoded, boolean negateData, int[] headers) {
        try {
            // Non-null input becomes one flag byte per position in the named charset. An unknown
            // charset raises UnsupportedEncodingException, which is caught at the end of the
            // method.
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            int index = 0;
            int start = headers[0];
            int count = headers[1];
            int delta = headers[2];
            int rotation = headers[3];
            char[] table = charTable;
            char[] chars = new char[count];
            // start and count from headers must describe a range inside charTable.
            System.arraycopy(table, start, chars, 0, count);
            char[] decoded;
            if ((flags != null ? 0 : 1) != 1) {
                decoded = new char[count];
                char previous = '\0';
                for (int pos = 0; pos < count; pos++) {
                    if (flags[pos] == 1) {
                        // A flag of 1 adds one to twice the table character, and the previous
                        // output is subtracted either way. For example, 65 with previous 0 gives
                        // 131 when flagged and 130 otherwise.
                        decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        int step = nextIndex + 65;
                        lastIndex = step % 128;
                        int parity = step % 2;
                    } else {
                        decoded[pos] = (char) ((chars[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                }
            } else {
                decoded = chars;
            }
            // Unlike the OpenX decoder, this rotation does not depend on counter parity. It always
            // moves the first rotation characters to the end; for example, a b c d e with rotation
            // 2 becomes c d e a b.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] ordered;
            // With negateData true the characters are copied in reverse order; with false the
            // array is used as is.
            if ((negateData ? 0 : 1) != 0) {
                ordered = decoded;
            } else {
                ordered = new char[count];
                for (int pos = 0; (pos < count ? 97 : 54) != 54; pos++) {
                    int step = lastIndex + 115;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    ordered[pos] = decoded[count - pos - 1];
                }
            }
            if (delta > 0) {
                int step = nextIndex + 37;
                lastIndex = step % 128;
                int parity = step % 2;
                // index starts at 0, so the delta is subtracted from every character, wrapping as
                // a char.
                for (; (index < count ? 91 : 78) != 78; index++) {
                    int innerStep = nextIndex + 3;
                    lastIndex = innerStep % 128;
                    int innerParity = innerStep % 2;
                    ordered[index] -= headers[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = lastIndex + 73;
        nextIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                // An odd step throws ArithmeticException from the division before the class is
                // returned.
                int unused = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Presage.class;
    }

    @Override
    public final String adapterName() {
        int step = nextIndex + 75;
        lastIndex = step % 128;
        // Counter parity only decides whether the decoded characters are reversed, because both
        // calls pass the same other arguments.
        String sdkName = ((step % 2 == 0 ? 94 : 42) != 94 ? decodeString("", true, new int[]{})
                : decodeString("", false, new int[]{})).intern();
        int nextStep = lastIndex + 95;
        nextIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            return sdkName;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkName;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        // The identifier is decoded and interned before the bridge is built, and the counters
        // advance only afterwards.
        PresageBridge bridge = new PresageBridge(decodeString("", true, new int[]{}).intern(), agent);
        int step = lastIndex + 93;
        nextIndex = step % 128;
        int parity = step % 2;
        return bridge;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        // The first decoded string is the first constructor argument and the second decoded string
        // is the second.
        Configuration2.AdIdentifiers identifiers = new Configuration2.AdIdentifiers(decodeString("", true,
                new int[]{}).intern(), decodeString("", true, new int[]{}).intern());
        int step = lastIndex + 37;
        nextIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((PresageAdapter) null).superHashCode();
                return identifiers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return identifiers;
    }

    @Override
    public final String getVersion() {
        int step = nextIndex + 37;
        lastIndex = step % 128;
        // Both branches make the same call, so parity changes only the counters and not the
        // returned text.
        return ((step % 2 == 0 ? 1 : 0) != 1
                ? decodeString("", true, new int[]{})
                : decodeString("", true, new int[]{}))
                .intern();
    }

    /**
     * T is inferred as RuntimeException, which lets checked exceptions leave decodeString without
     * being declared. The method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code. It is reached only through the null-cast call in
     * getConfig.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
