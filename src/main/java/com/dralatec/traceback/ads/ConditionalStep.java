/*
 * Runs a step over and over while a condition resolves truthy, so it acts as a loop. The condition
 * is resolved again before each pass with the same callback and context, so the loop only ends if
 * the step changes what the condition reads or returns a result that stops it. Equality and hash
 * combine the condition and the step, treating null fields as equal to null.
 */
package com.dralatec.traceback.ads;

public final class ConditionalStep extends Step {

    private static long decodeKey = 6877222952621628098L;

    private Expression condition;

    private Step step;

    public ConditionalStep(final Expression condition, final Step step) {
        this.condition = condition;
        this.step = step;
    }

    @Override
    public String toString() {
        // A null condition or step prints as "null" in the concatenation.
        return decode("").intern() + condition
                + decode("").intern() + step;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final ConditionalStep that = (ConditionalStep) o;
            if (this.condition != null
                    ? !this.condition.equals(that.condition) : that.condition != null) {
                return false;
            }
            return this.step != null
                    ? this.step.equals(that.step) : that.step == null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.condition != null ? this.condition.hashCode() : 0);
        // Standard 31-based combination: a condition hash of 2 and a step hash of 5 give 31 * 2 +
        // 5 = 67.
        result = 31 * result + (this.step != null ? this.step.hashCode() : 0);
        return result;
    }

    @Override
    public Result2 run(final BridgeCallback callback, final BridgeContext bridgeContext) {
        // Unlike equals and hashCode, this dereferences condition and step with no null check, so
        // a null one throws NullPointerException once reached.
        while (this.condition.resolve(callback, bridgeContext).isTruthy()) {
            final Result2 result = this.step.run(callback, bridgeContext);
            // A locked result breaks out and yields an empty Result2, not the step's own result;
            // an unlocked, disabled one loops again; an unlocked, enabled one is returned as is.
            if (!result.isLocked()) {
                if (!result.isEnabled()) {
                    continue;
                }
                return result;
            }
            break;
        }
        // Reached when the condition is falsy on the first check or after a locked result.
        return new Result2(null);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String string) {
        char[] chars = string != null ? string.toCharArray() : null;

        char[] result = CharShuffle.shuffleChars(decodeKey, chars);
        for (int i = 4; i < result.length; ++i) {
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(result, 4, result.length - 4);
    }

}
