/*
 * Logical-or node: evaluate checks the first operand's truthiness and resolves the second only
 * when the first is falsy, then wraps the boolean in a Result2. label returns interned text from
 * decode, which XORs each char after the first with its index times the first char and with
 * decodeKey.
 */
package com.dralatec.traceback.ads;

public final class OrExpression extends OperandPair {

    private static long decodeKey = 7905619868541330509L;

    public OrExpression(Expression left, Expression right, Token operator) {
        super(left, right, operator);
    }

    // Decodes an embedded string: the first char seeds an XOR over the rest.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // After the cast to char, only the low 16 bits of the long decodeKey affect each
            // output char.
            result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }

    @Override
    public final String label() {
        return decode("").intern();
    }

    @Override
    public final Result2 evaluate(BridgeCallback webPage, BridgeContext executionContext) {
        boolean result =
                getFirst().resolve(webPage, executionContext).isTruthy()
                        || getSecond().resolve(webPage, executionContext).isTruthy();
        return new Result2(result);
    }
}
