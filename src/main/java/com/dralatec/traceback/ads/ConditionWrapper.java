/*
 * Wraps one Expression as a Step, so running it just resolves that expression against the given
 * callback and context and returns the result. Equality and hash depend only on the wrapped
 * expression, with two null expressions counted as equal. Subclasses reach the expression through
 * getCondition.
 */
package com.dralatec.traceback.ads;

public class ConditionWrapper extends Step {

    /**
     * Mixed into every char during decoding, so changing it changes every decoded text of this
     * class.
     */
    private static long decodeKey = -3638491195518039493L;

    private Expression condition;

    public ConditionWrapper(final Expression condition) {
        this.condition = condition;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final ConditionWrapper that = (ConditionWrapper) o;
            return this.condition != null
                    ? this.condition.equals(that.condition) : that.condition == null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.condition != null ? this.condition.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.condition == null ? decode("").intern() : this.condition + decode("").intern();
    }

    final Expression getCondition() {
        return this.condition;
    }

    @Override
    public Result2 run(final BridgeCallback callback, final BridgeContext bridgeContext) {
        // A null expression gives a fresh Result2 holding null rather than throwing.
        return this.condition != null ? this.condition.resolve(callback, bridgeContext) : new Result2(null);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String string) {
        char[] chars = string != null ? string.toCharArray() : null;
        char[] result = CharShuffle.shuffleChars(decodeKey, chars);

        // Indexes 0 to 3 act as a repeating mask: each later char is XORed with result[i % 4] and
        // with (i - 4) * decodeKey cut to a char, so i = 5 uses result[1] and decodeKey once.
        for (int i = 4; i < result.length; ++i) {
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * decodeKey);
        }

        // The four mask chars are dropped; a shuffled array shorter than four chars makes this
        // constructor throw.
        return new String(result, 4, result.length - 4);
    }

}
