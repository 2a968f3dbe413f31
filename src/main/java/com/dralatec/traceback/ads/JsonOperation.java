/*
 * Base class for collection-access expressions that keeps a collection expression and a key
 * expression and hands them to subclasses through getFirst and getSecond. Equality and hashing
 * depend only on the concrete class and these two operands; the token given to the constructor
 * takes no part. toString joins the two operands' texts with two constant strings produced by
 * decodeText.
 */
package com.dralatec.traceback.ads;

/**
 * A special {@link com.dralatec.traceback.ads.Expression} used to hold some common implementation
 * for JSON structure operations (such as get,set).
 */
public abstract class JsonOperation extends Expression {
    private Expression first;
    private Expression second;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    JsonOperation(Expression collection, Expression key, Token token) {
        super(token);
        this.first = collection;
        this.second = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing exact classes keeps a get and a set over the same operands from being equal.
        if (getClass() != obj.getClass()) return false;

        JsonOperation that = (JsonOperation) obj;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (first != null ? first.hashCode() : 0);
        // Null operands add 0, matching the null handling in equals so equal objects hash alike.
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    private final static long pmKey = 0x0L;
    private static int qty = 0;
    @Override
    public String toString() {
        // Both operands must be non-null, because toString() is called on them directly.
        return first.toString() + decodeText("", "\000\000\000\000", '\ubba7', -1983677967, "").intern()
                + second.toString() + decodeText("", "\000\000\000\000", '\u215f', 1083208417, "").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String text, String unusedZeroText, char intToChar, int add, String key1) {
        // Copies key1 and unusedZeroText, XORs the first char of the key copy with intToChar and
        // adds add to the third char of the other copy, then builds each output char from the
        // input char XORed with a char of the mixed block.
        char[] bytes = (char[]) (key1 != null ? key1.toCharArray() : key1);
        char[] zeros = unusedZeroText != null ? unusedZeroText.toCharArray() : null;
        char[] textFromBytes = text != null ? text.toCharArray() : null;
        char[] char4 = bytes.clone();
        char[] char5 = zeros.clone();

        char4[0] = (char) (char4[0] ^ intToChar);
        char5[2] = (char) (char5[2] + add);

        int count = textFromBytes.length;
        char[] charArray1 = new char[count];
        for (int i = 0; i < charArray1.length; i++) {
            // The block is remixed for each position i before its char is read, so output char i
            // depends on every earlier mixing step.
            CharBlockMixer.mixBlock(char4, char5, i);
            charArray1[i] = (char) (textFromBytes[i] ^ char4[(i + 3) % 4] ^ pmKey ^ qty ^ wchar);
        }
        return new String(charArray1);


    }
    final Expression getFirst() {
        Expression expression;
        expression = first;
        return expression;
    }

    final Expression getSecond() {
        Expression expression = second;

        return expression;
    }
    private static char wchar = '\ud872';
}
