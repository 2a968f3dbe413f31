/*
 * Wraps one inner expression so that it acts as a single unit. Evaluation hands straight to the
 * inner expression's resolve, so the value is already followed through any chain of expressions.
 * Equality and hashing look only at the inner expression, not at the parent token, and toString
 * frames the inner text between two strings built by decodeChars.
 */
package com.dralatec.traceback.ads;

/**
 * Expression wrapping a single inner expression.
 *
 */
public final class GroupExpression extends Expression {
    private Expression inner;

    public GroupExpression(Expression inner, Token parent) {
        super(parent);

        this.inner = inner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GroupExpression that = (GroupExpression) o;

        if (inner != null ? !inner.equals(that.inner) : that.inner != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Zero for a null inner, matching equals, which treats two null inners as equal.
        return inner != null ? inner.hashCode() : 0;
    }

    @Override
    public final String toString() {

        return decodeChars(1393142350, 2066790748, (short) 0, (byte) 0, -50).intern() + inner + decodeChars(1393142350, 2066790749, (short) 0, (byte) 0, -50).intern();
    }

    @Override
    public final Result2 evaluate(BridgeCallback lookup, BridgeContext handler) {
        // resolve keeps evaluating while the value is an Expression, so a group yields a plain
        // value or null, never a nested expression.
        return inner.resolve(lookup, handler);
    }

    /*
     * String decoding tables.
     */
    private static int indexBase = -1393142350;
    private static int charBase = -2066790708;
    private static int offsetBias = 51;
    private static short[] shortData;
    private static byte[] byteData = { 0, 0 };

    private static String decodeChars(int index, int charOffset, short delta, byte mask, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + offsetBias;

        // A length of -1 means the real length is read from the data table
        boolean stored = length == -1;
        if (stored) {
            if (byteData == null) {
                // When the length is stored, the table entry at indexBase + index plus offsetBias
                // gives it; the byte table is used whenever it is present.
                length = (short) (shortData[indexBase + index] + offsetBias);
            } else {
                length = (byte) (byteData[indexBase + index] + offsetBias);
            }
        }

        if (length > 0) {
            // Reading starts at the far end of the run and moves backward, one step further when a
            // stored length occupies the first entry.
            int position = index + length - 2 + indexBase + (stored ? 1 : 0);
            char c = (char) (charOffset + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                if (byteData != null) {
                    // Each later character is the previous one plus the next table entry adjusted
                    // by delta and mask, so the output is a series of running sums.
                    c += (byte) (byteData[position] + delta) ^ mask;
                } else {
                    c += (short) (shortData[position] + delta) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
