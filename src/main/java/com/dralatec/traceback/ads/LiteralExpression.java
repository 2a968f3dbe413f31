/*
 * Represents a literal operand whose text is used as a lookup key: evaluate passes the text to
 * bridgeCallback.get2 and wraps the answer in a Result2. If the lookup throws, the error is logged
 * through BridgeLogger with a message built from a decoded prefix, the literal itself and its
 * token, and a Result2 holding null is returned instead. equals and hashCode depend only on the
 * runtime class and text, and toString, label and getValue all return that text. Static pathSeed
 * and pathState are shared across instances and advanced as these methods run.
 */
package com.dralatec.traceback.ads;

public final class LiteralExpression extends Expression
{
    // Counters driving the opaque branch predicates.
    private static int pathState;
    private static int pathSeed = 1;
    private static char[] encodedChars = {};
    private String text;

    public LiteralExpression(String str, Token token) {
        super(token);
        // The text is passed through Strings.intern before being stored; equality below still uses
        // String.equals.
        this.text = Strings.intern(str);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String flags, boolean reverse, int[] params) {
        try {
            Object source = flags;
            int next = pathState + 111;
            pathSeed = next % 128;
            int parity = next % 2;
            int index = 0;
            if (flags != null) {
                int nextFlags = pathState + 117;
                pathSeed = nextFlags % 128;
                if ((nextFlags % 2 == 0 ? 0 : 1) != 1) {
                    // Each character of flags becomes one byte in ISO-8859-1, giving one flag per
                    // output character; getBytes declares a checked exception, which the outer
                    // catch passes on through rethrow.
                    source = flags.getBytes("ISO-8859-1");
                    try {
                        int trap = 64 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = flags.getBytes("ISO-8859-1");
                }
            }
            byte[] bits = (byte[]) source;
            // params holds, in order, the start offset into encodedChars, the character count, a
            // value subtracted from every character at the end, and a left-rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] unpacked;
            if (bits != null) {
                int nextBits = pathSeed + 5;
                pathState = nextBits % 128;
                int bitsParity = nextBits % 2;
                unpacked = new char[length];
                char previous = '\0';
                // Each unpacked char is twice the stored char plus the flag bit minus the previous
                // unpacked char; chars {3, 5} with flags {1, 0} give 6 + 1 - 0 = 7, then 10 + 0 -
                // 7 = 3.
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
            } else {
                unpacked = chars;
            }
            if (rotation > 0) {
                int nextRotate = pathState + 29;
                pathSeed = nextRotate % 128;
                if (nextRotate % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(unpacked, 0, copy, 1, length);
                    System.arraycopy(copy, 0, unpacked, length - rotation, rotation);
                    System.arraycopy(copy, rotation, unpacked, 0, length + rotation);
                } else {
                    // Rotates left by rotation: the first rotation characters move to the end, so
                    // "abcde" rotated by 2 becomes "cdeab".
                    char[] copy = new char[length];
                    System.arraycopy(unpacked, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, unpacked, split, rotation);
                    System.arraycopy(copy, rotation, unpacked, 0, split);
                }
            }
            char[] ordered;
            if ((reverse ? 1 : 0) != 0) {
                int nextReverse = pathSeed + 111;
                pathState = nextReverse % 128;
                int reverseParity = nextReverse % 2;
                ordered = new char[length];
                // Mirrors the array so index i takes the character at length - i - 1.
                for (int i = 0; (i < length ? 0 : 36) != 36; i++) {
                    ordered[i] = unpacked[length - i - 1];
                }
            } else {
                ordered = unpacked;
            }
            // Each character is reduced by params[2], and only when that value is positive.
            if (shift > 0) {
                for (; index < length; index++) {
                    ordered[index] -= params[2];
                }
            }
            return new String(ordered);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int one = 1;
        // Identity returns true before any class or text check.
        if ((this == o ? 91 : 34) != 34) {
            int next = pathState + 79;
            pathSeed = next % 128;
            int parity = next % 2;
            return true;
        }
        if ((o != null ? 0 : 1) == 0) {
            int next = pathSeed + 89;
            pathState = next % 128;
            if ((next % 2 != 0 ? 39 : 87) != 39) {
                // An object of any other runtime class is unequal, so the cast below is reached
                // only for a LiteralExpression.
                if (getClass() != o.getClass()) {
                    return false;
                }
            } else {
                Class<?> thisClass = getClass();
                Class<?> otherClass = o.getClass();
                int differs;
                try {
                    int length = ((Object[]) null).length;
                    differs = thisClass == otherClass ? 0 : one;
                } catch (Throwable e) {
                    throw e;
                }
                if (differs != 0) {
                    return false;
                }
            }
            LiteralExpression other = (LiteralExpression) o;
            // Two literals are equal when their texts are equal by String.equals.
            return this.text.equals(other.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = pathState + 85;
        pathSeed = next % 128;
        int parity = next % 2;
        String s = this.text;
        int zero = 0;
        // A null text hashes to 0; otherwise the hash is text.hashCode(), matching the text
        // comparison in equals.
        if (s != null) {
            int nextHash = pathState + 19;
            pathSeed = nextHash % 128;
            int hashCode;
            if ((nextHash % 2 == 0 ? 38 : 48) != 38) {
                hashCode = this.text.hashCode();
            } else {
                hashCode = this.text.hashCode();
                try {
                    int trap = 89 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextReturn = pathState + 11;
            pathSeed = nextReturn % 128;
            if ((nextReturn % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((LiteralExpression) null).superHashCode();
                    return hashCode;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return hashCode;
        }
        return 0;
    }

    @Override
    public final String toString() {
        int next = pathState + 95;
        pathSeed = next % 128;
        String string;
        if ((next % 2 == 0 ? 57 : 28) != 28) {
            string = this.text;
            try {
                int trap = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            string = this.text;
        }
        int nextReturn = pathState + 19;
        pathSeed = nextReturn % 128;
        int parity = nextReturn % 2;
        return string;
    }

    public final String label() {
        int next = pathState + 97;
        pathSeed = next % 128;
        String str;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            str = this.text;
        } else {
            str = this.text;
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextReturn = pathSeed + 19;
        pathState = nextReturn % 128;
        int parity = nextReturn % 2;
        return str;
    }

    public final String getValue() {
        return text;
    }

    @Override
    public final Result2 evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        Result2 result2;
        try {
            // The catch covers only the lookup and wrapping, so a failing get2 produces a logged
            // error and a null result rather than an exception for the caller.
            result2 = new Result2(bridgeCallback.get2(this.text));
        } catch (Exception e) {
            // The message appends this, which toString turns into the literal text, followed by
            // the token.
            BridgeLogger.logError(bridgeContext.getLogTag(),
                    new StringBuilder()
                    .append(decode("",
                    true, new int[]{}).intern()).append(this).append(getToken()).toString(), e);
            return new Result2(null);
        }
        int next = pathState + 37;
        pathSeed = next % 128;
        int parity = next % 2;
        return result2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked Throwable is thrown without being
        // declared; the RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats the call as never completing normally.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
