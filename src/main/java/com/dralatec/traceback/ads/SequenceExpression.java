/*
 * Holds an ordered array of steps and runs them in turn under a new BridgeCallback built from the
 * caller's. run stops at the first result that reports isEnabled, isLocked or isReady and returns
 * it. Otherwise it returns the last step's result, or a new empty Result2 when there are no steps.
 * equals and hashCode work on the array object itself, and toString surrounds each child's text
 * with fixed fragments.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Sequence of steps run one after another in a nested callback scope.
 */
public final class SequenceExpression extends Step {
    /**
     * Filled in list order by the constructor and not reassigned anywhere in this class.
     */
    private Step[] children;

    //-- construction

    /* Sequence container
    * @param next Steps list.
    */
    public SequenceExpression(final List<Step> next) {
        super();
        // Because the array is sized to the list, List.toArray fills this array in place instead
        // of returning a new one.
        children = new Step[next.size()];
        next.toArray(children);
    }


    //-- Object

    @Override
    public boolean equals(final Object obj) {

        if(this == obj) {
            int turn = counterG + 125;
            counterF = turn % 128;
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) { return false; }

        final SequenceExpression other = ((SequenceExpression)obj);

        // Arrays use Object.equals, which compares identity, so two sequences that hold separate
        // arrays of equal steps compare unequal.
        if(children != null) {
            int turn = counterG + 61;
            counterF = turn % 128;
            final boolean equal = children.equals(other.children);
            turn = counterF + 25;
            counterG = turn % 128;
            return equal;
        }
        if(other.children == null) {
            int turn = counterF + 75;
            counterG = turn % 128;
            return true;
        }

        int turn = counterF + 67;
        counterG = turn % 128;
        if(turn % 2 != 0) {
            // Deliberate ArithmeticException on this path.
            int quotient = 55 / 0;
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {

        //==
        int turn = counterF + 31;
        counterG = turn % 128;
        if(turn % 2 != 0) {
            final Step[] steps = children;
            // Deliberate NullPointerException on this path.
            int length = ((Object[]) null).length;
            if(steps != null) { return children.hashCode(); }
        } else if(children != null) {
            // The array hash is identity-based, which keeps it consistent with equals.
            return children.hashCode();
        }

        //++
        turn = counterG + 33;
        counterF = turn % 128;
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        // Output is an opening fragment, then for each child a prefix, the child's text and a
        // suffix, then a closing fragment.
        result.append(decodeText("", false, 2, 2, 120).intern());

        for(final Step step: children) {
            int turn = counterF + 1;
            counterG = turn % 128;
            result.append(decodeText("", false, 4, 3, 86).intern());
            result.append(step.toString());
            result.append(decodeText("", true, 1, 1, 64).intern());
            turn = counterF + 125;
            counterG = turn % 128;
        }
        return result.append(decodeText("", true, 1, 1, 179).intern()).toString();
    }

    /* Decoder offset.
    */
    private static int init1 = 54;

    // Rolling counters shared by the branch checks.
    private static int counterF = 1;
    private static int counterG;

    /* Decodes an obfuscated string: shifts each char, rotates by index2 and optionally reverses.
    */
    private static String decodeText(final String text, final boolean reverse, int index, final int index2, final int offset){

        char[] cs0 = null;
        if(text != null) {
            cs0 = text.toCharArray();
            int turn = counterG + 73;
            counterF = turn % 128;
        }
        char[] result = new char[index];

        for(int i = 0; i < index; i++) {
            int turn = counterG + 37;
            counterF = turn % 128;
            result[i] = (char)(cs0[i] + offset);
            result[i] -= init1;
        }

        // index2 must not exceed index, or the arraycopy lengths become negative.
        if(index2 > 0) {
            int turn = counterG + 27;
            counterF = turn % 128;
            char[] chars = new char[index];
            System.arraycopy(result, 0, chars, 0, index);
            System.arraycopy(chars, 0, result, index - index2, index2);
            System.arraycopy(chars, index2, result, 0, index - index2);
        }

        if(reverse) {
            char[] temp = new char[index];
            int i = 0;
            while(i < index) {
                int turn = counterG + 33;
                counterF = turn % 128;
                if(turn % 2 == 0) {
                    // Deliberate ArithmeticException on this path.
                    temp[i] = result[index / i / 0];
                    i += 65;
                    continue;
                }
                temp[i] = result[index - i - 1];
                i++;
            }
            result = temp;
        }
        return new String(result);
    }

    @Override
    public Result2 run(BridgeCallback prevCallback, final BridgeContext context) {
        // Returned unchanged when the sequence has no children.
        Result2 result = new Result2(null);
        // Only the local parameter is replaced, so every child shares one new callback built from
        // the caller's callback.
        prevCallback = new BridgeCallback(prevCallback);

        for(final Step step: children) {
            result = step.run(prevCallback, context);
            // The checks run in order: enabled, then locked, then ready; the first one that holds
            // returns the current result.
            if(result.isEnabled()) { return result; }

            int turn = counterF + 111;
            counterG = turn % 128;
            if(turn % 2 == 0) {
                if(result.isLocked()) { return result; }
            } else {
                final boolean locked = result.isLocked();
                // Deliberate ArithmeticException on this path.
                int quotient = 17 / 0;
                if(locked) { return result; }
            }

            if(result.isReady()) { return result; }

            turn = counterF + 121;
            counterG = turn % 128;
        }

        //++
        int turn = counterG + 113;
        counterF = turn % 128;
        // When no check fires, this is the last child's result.
        return result;
    }
}
