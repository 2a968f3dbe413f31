/*
 * Models a for-style loop: an optional init expression is resolved once, then the body step runs
 * while the loop condition resolves truthy, with the optional step expression resolved after each
 * pass that neither ends nor returns early. run hands back the first body result that reports
 * isEnabled, leaves the loop without returning it when a result reports isLocked, and otherwise
 * returns a new empty Result2. equals and hashCode compare and combine all four parts, treating
 * null as a valid value for each. toString places the parts among fixed text fragments. Static
 * counters shared by every instance are rewritten on many paths.
 */
package com.dralatec.traceback.ads;

/**
 * Loop expression: for ([init]; condition; [step]) body.
 */
public final class LoopExpression extends Step {
    /**
     * Resolved once before the first condition check; it may be null, and its result is discarded.
     */
    private Expression init;
    /**
     * run dereferences this without a null check, so a loop that is run must have a condition.
     */
    private Expression loopCondition;
    /**
     * Optional; resolved only after a pass whose body result was neither locked nor enabled.
     */
    private Expression step;
    /**
     * Run once per truthy condition check; like the condition, it is used in run without a null
     * check.
     */
    private Step body;


    //-- construction

    /* Loop container.
    * @param init Optional init condition.
    * @param lCondition Loop condition.
    * @param step Optional step operation.
    * @param body Loop body.
    */
    public LoopExpression(final Expression init,
                          final Expression lCondition,
                          final Expression step,
                          final Step body) {
        super();
        this.init = init;
        this.loopCondition = lCondition;
        this.step = step;
        this.body = body;
    }

    //-- Object

    @Override
    public boolean equals(final Object obj) {

        if(this == obj) {
            int turn = counterE + 63;
            counterC = turn % 128;
            if(turn % 2 == 0) {
                // Deliberate NullPointerException on this path.
                int length = ((Object[]) null).length;
                return true;
            }
            return true;
        }

        //==
        if(obj == null) { return false; }

        int turn = counterC + 3;
        counterE = turn % 128;
        if(turn % 2 == 0) {
            if(getClass() != obj.getClass()) { return false; }
        } else {
            final Class<?> ownClass = getClass();
            final Class<?> otherClass = obj.getClass();
            // Deliberate NullPointerException on this path.
            int length = ((Object[]) null).length;
            if(ownClass != otherClass) { return false; }
        }

        final LoopExpression other = ((LoopExpression)obj);

        // A mismatched init breaks out of this labeled block to the code after it, which returns
        // false; the later mismatches return false directly.
        mismatch: {
            //==
            if(init != null) {
                turn = counterC + 55;
                counterE = turn % 128;
                if(!init.equals(other.init)) { break mismatch; }
            } else if(other.init != null) { break mismatch; }

            //==
            if(loopCondition != null) {
                turn = counterE + 93;
                counterC = turn % 128;
                if(!loopCondition.equals(other.loopCondition)) { return false; }
            } else if(other.loopCondition != null) { return false; }

            //==
            if(null != step ? !step.equals(other.step) : other.step != null) { return false; }

            //==
            if(body != null) {
                turn = counterC + 23;
                counterE = turn % 128;
                return body.equals(other.body);
            }

            //==
            return other.body == null;
        }

        // Reached only through break mismatch, so every path from here reports the objects as
        // unequal.
        turn = counterC + 37;
        counterE = turn % 128;
        if(turn % 2 == 0) { return false; }
        // Deliberate NullPointerException on this path.
        ((LoopExpression) null).superHashCode();
        return false;
    }

    @Override
    public int hashCode() {

        //==
        int result = ((init != null ? init.hashCode() : 0) * 31
                + (loopCondition != null ? loopCondition.hashCode() : 0)) * 31;

        //==
        int stepHash;
        if(step != null) {
            int turn = counterC + 57;
            counterE = turn % 128;
            if(turn % 2 != 0) {
                stepHash = step.hashCode();
                // Deliberate NullPointerException on this path.
                int length = ((Object[]) null).length;
            } else {
                stepHash = step.hashCode();
            }
        } else {
            stepHash = 0;
        }
        result = (result + stepHash) * 31;

        //==
        int bodyHash = 0;
        if(body != null) {
            int turn = counterE + 51;
            counterC = turn % 128;
            bodyHash = body.hashCode();
        }
        return result + bodyHash;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();

        //==
        result.append(decodeText("", "\0\0\0\0", '\udfa9', -987415277, "").intern());

        //==
        if(init != null) {
            int turn = counterC + 41;
            counterE = turn % 128;
            if(turn % 2 != 0) {
                result.append(init);
                // Deliberate NullPointerException on this path.
                ((LoopExpression) null).superHashCode();
            } else {
                result.append(init);
            }
        }

        //==
        result.append(decodeText("", "\0\0\0\0", '\ue470', 0, "").intern());
        result.append(loopCondition);
        result.append(decodeText("", "\0\0\0\0", '\ue470', 0, "").intern());
        if(step != null) {
            int turn = counterE + 21;
            counterC = turn % 128;
            result.append(step);
        }

        //==
        return result.append(decodeText("", "\0\0\0\0", '\ue9b4', 0, "").intern())
                .append(body).toString();
    }

    // Rolling counters shared by the branch checks.
    private static int counterC = 1;
    private static int counterE;
    /* Decoder constants.
    */
    private static int counterD;
    private static char mask = '\u3afc';
    private static long seed;

    /* Decodes an obfuscated string using a block mixed key.
    */
    private static String decodeText(final String source, final String blockText, char key, int variant, final String text){

        //==
        final char[] a1 = text != null ? text.toCharArray() : null;
        char[] b1 = null;
        if(blockText != null) {
            int turn = counterC + 11;
            counterE = turn % 128;
            b1 = blockText.toCharArray();
        }
        char[] cs = null;
        if(source != null) {
            int turn = counterE + 85;
            counterC = turn % 128;
            cs = source.toCharArray();
        }

        //==
        final char[] a2 = a1.clone();
        final char[] b2 = b1.clone();

        //==
        a2[0] = (char) (key ^ a2[0]);
        // blockText must have at least three chars; each caller passes a four-char block.
        b2[2] += (char) variant;

        //==
        final int length = cs.length;
        final char[] result = new char[length];
        int i = 0;

        while(i < length) {
            int turn = counterE + 103;
            counterC = turn % 128;
            if(turn % 2 == 0) {
                CharBlockMixer.mixBlock(a2, b2, i);
                result[i] = (char) (int) (((cs[i] & a2[i / 4 * 3]) - seed) * counterD % mask);
                i += 24;
                continue;
            }
            CharBlockMixer.mixBlock(a2, b2, i);
            // Each output char XORs the source char with one of the first four slots of the mixed
            // array, chosen by (i + 3) % 4, and with seed, counterD and mask; i = 0 reads slot 3
            // and i = 1 reads slot 0.
            result[i] = (char) (int) (cs[i] ^ a2[(i + 3) % 4] ^ seed ^ counterD ^ mask);
            i++;
        }
        return new String(result);
    }

    /* Runs init once, then the body while the loop condition holds, applying step after each pass.
    */
    @Override
    public Result2 run(final BridgeCallback prevCallback, final BridgeContext context) {

        // Init runs before the condition, so its side effects happen even when the body never
        // runs.
        final Expression initCondition = init;
        if(initCondition == null) {
            new Result2(null);
        } else {
            initCondition.resolve(prevCallback, context);
            int turn = counterC + 1;
            counterE = turn % 128;
        }

        // The condition is re-resolved before every pass, including the first, so a condition that
        // is falsy at the start runs the body zero times.
        while(loopCondition.resolve(prevCallback, context).isTruthy()) {

            final Result2 result = body.run(prevCallback, context);

            // A locked result ends the loop but is not returned; the method falls through to a new
            // empty Result2.
            if(result.isLocked()) { break; }

            // An enabled result is passed straight to the caller, skipping the step and any
            // remaining passes.
            if(result.isEnabled()) {
                int turn = counterC + 65;
                counterE = turn % 128;
                return result;
            }

            final Expression stepCondition = step;
            if(stepCondition != null) {
                stepCondition.resolve(prevCallback, context);
                // continue goes back to the condition check, which ends the pass.
                continue;
            }
            new Result2(null);
            int turn = counterE + 65;
            counterC = turn % 128;
        }

        // Returned both when the condition turns falsy and after a locked result breaks the loop.
        return new Result2(null);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
