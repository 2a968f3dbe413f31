/*
 * Adapts the ad SDK identified by MobFoxReport to NetworkAdapter. getSdkClass returns that class
 * and getVersion passes fixed arguments through decodeString, while adapterName, createAdapter and
 * getConfig return null. Each method advances the static counters lastIndex and nextIndex modulo
 * 128, and their parity chooses branches, some of which throw instead of returning. decodeString
 * clones two key arrays and changes one character in each. It then lets CharBlockMixer.mixBlock
 * update the key state at every position while XOR-ing each input character with a head entry and
 * the static keys.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements NetworkAdapter {

    // Counters churned by the opaque control-flow checks
    private static int lastIndex = 1;
    private static int nextIndex = 0;
    private static int keyInt = 0;
    private static char keyChar = 0;
    private static long keyLong = -3629120352884105691L;

    // Decodes a string by XOR-ing it with a key stream derived from the two key strings
    private static String decodeString(String encoded, String keyTail, char keyMask, int keyShift, String keyHead) {
        // These are Object-typed so each can hold either the original String or, after conversion,
        // its char array.
        Object headSource = keyHead;
        Object tailSource = keyTail;
        Object dataSource = encoded;
        int step = nextIndex + 43;
        lastIndex = step % 128;
        int parity = step % 2;
        int marker = 57;
        // Leaving this labeled block early keeps headSource as keyHead itself, which happens only
        // when keyHead is null.
        resolveHead: {
            if (parity == 0) {
                int flag;
                try {
                    int length = ((Object[]) null).length;
                    flag = keyHead != null ? 83 : 57;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag != 83) {
                    break resolveHead;
                }
            } else if ((keyHead != null ? 83 : 57) != 83) {
                break resolveHead;
            }
            int nextStep = lastIndex + 1;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 35 : marker) != 35) {
                // Both branches convert the head key the same way; the other branch then throws
                // ArithmeticException from the division by zero.
                headSource = keyHead.toCharArray();
            } else {
                headSource = keyHead.toCharArray();
                try {
                    int unused = 53 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] headChars = (char[]) headSource;
        // A null keyTail is passed through unchanged rather than converted.
        char[] tailChars = (char[]) ((keyTail != null ? 82 : 22) == 82 ? keyTail.toCharArray() : tailSource);
        if (encoded != null) {
            int dataStep = nextIndex + 125;
            lastIndex = dataStep % 128;
            if ((dataStep % 2 == 0 ? 1 : 0) != 0) {
                dataSource = encoded.toCharArray();
                try {
                    int unused = 77 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                dataSource = encoded.toCharArray();
            }
        }
        char[] data = (char[]) dataSource;
        // The clones are what the mask, the shift and mixBlock modify, which leaves headChars and
        // tailChars untouched.
        char[] head = (char[]) headChars.clone();
        char[] tail = (char[]) tailChars.clone();
        head[0] = (char) (keyMask ^ head[0]);
        // This requires the tail key to hold at least three characters. The added value is
        // truncated to 16 bits.
        tail[2] += (char) keyShift;
        int size = data.length;
        // The output has exactly as many characters as the input, so an empty input gives an empty
        // string.
        char[] result = new char[size];
        for (int pos = 0; (pos < size ? 1 : 0) != 0; pos++) {
            CharBlockMixer.mixBlock(head, tail, pos);
            // head must hold at least four entries. Position 0 uses head[3], position 1 uses
            // head[0], and so on cyclically. The XOR widens to long, and the casts keep only the
            // low 16 bits.
            result[pos] = (char) (int) (data[pos] ^ head[(pos + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    @Override
    public final Class getSdkClass() {
        int step = nextIndex + 35;
        lastIndex = step % 128;
        int parity = step % 2;
        Class<MobFoxReport> sdkClass = MobFoxReport.class;
        int nextStep = lastIndex + 63;
        nextIndex = nextStep % 128;
        // Only an odd second step returns directly; an even one throws ArithmeticException from
        // the division.
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            int unused = 11 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String adapterName() {
        int step = nextIndex + 83;
        lastIndex = step % 128;
        // An even step calls through a null reference and so raises NullPointerException before
        // superHashCode can run.
        if ((step % 2 == 0 ? 29 : 98) == 29) {
            try {
                ((MobFoxAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = lastIndex + 113;
        nextIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 34 : 77) != 34) {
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
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = nextIndex + 51;
        lastIndex = step % 128;
        int parity = step % 2;
        int nextStep = nextIndex + 63;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        int step = lastIndex + 125;
        nextIndex = step % 128;
        int parity = step % 2;
        int nextStep = nextIndex + 51;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        int step = nextIndex + 103;
        lastIndex = step % 128;
        int parity = step % 2;
        // The result is interned so equal decoded text is shared across calls.
        String sdkId = decodeString("",
                "", '\0', -1298424254, "").intern();
        int nextStep = nextIndex + 67;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkId;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
