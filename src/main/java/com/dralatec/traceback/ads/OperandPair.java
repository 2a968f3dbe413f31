/*
 * Base class for binary expressions that keeps a left and a right operand, with subclasses
 * supplying the operator text through label(). toString puts the label between the two operands,
 * with the same constant string from decodeText on each side. Equality and hashing depend only on
 * the concrete class and the two operands, so two nodes of the same class over equal operands are
 * interchangeable as map keys.
 */
package com.dralatec.traceback.ads;

/**
 * A special {@link com.dralatec.traceback.ads.Expression} used to hold some common implementation
 * for two connected operands.
 */
public abstract class OperandPair extends Expression {
    private Expression first;
    private Expression second;

    /**
     * Public, unlike the JsonOperation constructor, so subclasses outside this package can extend
     * it.
     */
    public OperandPair(Expression first, Expression second, Token token) {
        super(token);
        this.first = first;
        this.second = second;
    }

    /**
     * <p>
     * Implement this method to return a <code>String</code> that represents the operator.
     * </p>
     *
     * @return a <code>String</code> that represents the operator.
     */
    public abstract String label();

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        // Exact class comparison keeps two different operators over the same operands from being
        // equal.
        if (getClass() != o.getClass())
            return false;

        OperandPair that = (OperandPair) o;

        if (first != null ? !first.equals(that.first) : that.first != null)
            return false;

        if (second != null ? !second.equals(that.second) : that.second != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (first != null ? first.hashCode() : 0);

        // Null operands add 0, matching the null handling in equals.
        result = 31 * result + (second != null ? second.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // label() is called on every toString call, and null operands print as "null" because
        // string concatenation is used here.
        return first + decodeText("", "", '\uf97d', -605976012, "").intern() + label() + decodeText("", "", '\uf97d', -605976012, "").intern() + second;
    }

    public final Expression getFirst() {
        return first;
    }

    public final Expression getSecond() {
        return second;
    }

    private final static long mnKey = 7619505452891941191l;
    private static int in;

    // Decodes an obfuscated string constant.
    private static String decodeText(String text, String unusedZeroText, char intToChar, int add, String key1) {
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
            // The block is remixed for each position before its char is read, so each output char
            // depends on all earlier mixing steps.
            CharBlockMixer.mixBlock(char4, char5, i);
            charArray1[i] = (char) (textFromBytes[i] ^ char4[(i + 3) % 4] ^ mnKey ^ in ^ wChar);
        }
        return new String(charArray1);

    }
    private static char wChar;
}
