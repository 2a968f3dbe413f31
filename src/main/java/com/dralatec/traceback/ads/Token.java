/*
 * An immutable pair of a name and an index, built only through create. create returns a Token only
 * when BridgeManager's singleton reports analytics as enabled, and null otherwise, so callers must
 * handle a null token. toString joins the name, a decoded separator and the index. decrypt decodes
 * strings through a static lookup table and charOffset by reading its input back to front. rethrow
 * passes any failure out unchanged.
 */
package com.dralatec.traceback.ads;

public final class Token {
    // Opaque branch counters
    private static int branchSeed;
    private static int branchState = 1;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int charOffset = 250;
    private static char[] table = {'\u0134'};
    /**
     * The name and index are set once in the private constructor and never reassigned.
     */
    private String name;
    private int index;

    private Token(String name, int index) {
        this.name = name;
        this.index = index;
    }

    // Decodes an obfuscated string constant from bytes, chars or code points.
    private static String decrypt(int length, int[] keys, String source, String newline) {
        try {
            // The newline argument becomes ISO-8859-1 bytes when present; a null leaves ascii
            // null.
            byte[] ascii = (byte[]) (newline != null ? newline.getBytes("ISO-8859-1") : newline);
            char[] chars = (char[]) ((source != null ? 1 : 79) != 79 ? source.toCharArray() : source);
            char[] lookup = table;
            int shiftOffset = charOffset;
            boolean bytesMode = useBytes;
            int position = 0;
            // The source is picked by flag: bytes first, then chars, then the keys array. Only the
            // first enabled source is read.
            if ((!bytesMode ? 0 : 1) != 0) {
                int count = ascii.length;
                char[] result = new char[count];
                // Output position p takes input element count - 1 - p, shifted by length into
                // lookup, with charOffset then subtracted. For count = 2, position 0 reads element
                // 1.
                for (; position < count; position++) {
                    result[position] = (char) (lookup[ascii[count - 1 - position] + length] - shiftOffset);
                }
                return new String(result);
            }
            if ((useChars ? 42 : 26) != 26) {
                int count = chars.length;
                char[] result = new char[count];
                while ((position < count ? 3 : 39) == 3) {
                    int step = branchState + 49;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    result[position] = (char) (lookup[chars[count - 1 - position] - length] - shiftOffset);
                    position++;
                    int step2 = branchSeed + 109;
                    branchState = step2 % 128;
                    int parity2 = step2 % 2;
                }
                return new String(result);
            }
            int count = keys.length;
            char[] result = new char[count];
            int step = branchState + 125;
            branchSeed = step % 128;
            int parity = step % 2;
            while (position < count) {
                int step2 = branchState + 121;
                branchSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    result[position] = (char) (lookup[keys[count - 1 + position] * length] >>> shiftOffset);
                    position += 59;
                    continue;
                }
                result[position] = (char) (lookup[keys[count - 1 - position] - length] - shiftOffset);
                position++;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The analytics check runs on every call. When it fails, no Token is built and null is
     * returned, whatever the arguments are.
     */
    public static Token create(String name, int index) {
        int step = branchSeed + 71;
        branchState = step % 128;
        int parity = step % 2;
        if (BridgeManager.getInstance().isAnalyticsEnabled()) {
            Token token = new Token(name, index);
            int step2 = branchSeed + 103;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
            return token;
        }
        return null;
    }

    /**
     * Renders as the name, then the decoded separator, then the index in decimal; a null name
     * prints as "null".
     */
    @Override
    public final String toString() {
        String result = new StringBuilder().append(this.name).append(decrypt(127, null, null, "").intern()).append(this.index)
                .toString();
        int step = branchState + 113;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int crash = 7 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the index stored at construction.
     */
    public final int getIndex() {
        int step = branchSeed + 125;
        branchState = step % 128;
        int parity = step % 2;
        int flagValue = 1;
        int result;
        if ((parity == 0 ? 0 : 1) != 1) {
            result = this.index;
            try {
                ((Token) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.index;
        }
        int step2 = branchState + 125;
        branchSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : flagValue) != 0) {
            try {
                int crash = 25 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
