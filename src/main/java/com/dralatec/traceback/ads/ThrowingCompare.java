/*
 * Comparison base whose non-numeric fallback never returns a result: compareNonNumeric throws a
 * RuntimeException whose message joins decoded text with the left and right values. Its decode
 * treats the first character of the input as a key and yields one fewer character than it
 * receives.
 */
package com.dralatec.traceback.ads;

public abstract class ThrowingCompare extends CompareExpression {

    // Counters driving the opaque branch predicates.
    private static int pathSeed = 1;
    private static long xorKey = 4563698801023372277L;
    private static int pathState;

    public ThrowingCompare(Expression first, Expression second, Token token) {
        super(first, second, token);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        int next = pathState + 31;
        pathSeed = next % 128;
        int parity = next % 2;
        char[] chars = (char[]) ((encoded != null ? 58 : 39) == 58 ? encoded.toCharArray() : encoded);
        char key = chars[0];
        int length = chars.length;
        int i = 1;
        char[] out = new char[length - 1];
        while ((i < chars.length ? 98 : 44) == 98) {
            int nextChar = pathState + 75;
            pathSeed = nextChar % 128;
            if (nextChar % 2 == 0) {
                out[i / 1] = (char) (int) (chars[i] & i / key | xorKey);
                i += 27;
                continue;
            }
            // On this path output position i - 1 holds chars[i] XOR i * key XOR xorKey, narrowed
            // to a char, and i advances by one.
            out[i - 1] = (char) (int) (chars[i] ^ i * key ^ xorKey);
            i++;
        }
        return new String(out);
    }

    @Override
    final boolean compareNonNumeric(Object left, Object right) {
        // left and right are appended through StringBuilder, so null values appear as the text
        // null.
        throw new RuntimeException(new StringBuilder()
                .append(decode("")
                .intern()).append(left).append(decode("").intern()).append(right).toString());
    }
}
