/*
 * Holds an ordered array of child expressions and evaluates to a list of their resolved values,
 * kept in child order. The constructor copies the given list into a fixed-size array. equals and
 * hashCode both work element by element over that array through java.util.Arrays, so two instances
 * with equal children in the same order are equal and hash alike. toString places the joined
 * children between two strings that decrypt builds. The static counters are shared by every
 * instance and are rewritten by several methods, including decrypt, equals, hashCode, toString and
 * evaluate.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayExpression extends Expression {
    // Opaque branch counters
    private static int branchSeed = 1;
    private static int branchState;
    private static long xorKey;
    private static int xorMask;
    private static char xorChar = '\u545f';
    /**
     * Children in source order; evaluate resolves them in exactly this order, and equals and
     * hashCode are order-sensitive because of it.
     */
    private Expression[] children;

    /**
     * The array is sized from the list and then filled by toArray, so an empty list gives a
     * zero-length array and evaluate then yields an empty list.
     */
    public ArrayExpression(List<Expression> children, Token token) {
        super(token);
        this.children = new Expression[children.size()];
        children.toArray(this.children);
    }

    // Decodes an obfuscated string constant with a rolling four-char key.
    private static String decrypt(String suffix, String keyChar, char offset, int seed, String trimmed) {
        Object source = suffix;
        char[] trimmedChars = (char[]) (trimmed != null ? trimmed.toCharArray() : trimmed);
        char[] keyChars = (char[]) (keyChar != null ? keyChar.toCharArray() : keyChar);
        if (suffix != null) {
            int step = branchSeed + 115;
            branchState = step % 128;
            if ((step % 2 != 0 ? 92 : 57) != 57) {
                source = suffix.toCharArray();
                try {
                    int crash = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = suffix.toCharArray();
            }
        }
        char[] data = (char[]) source;
        // The state and key buffers are cloned so that the per-index mixing below changes only
        // these local copies.
        char[] state = (char[]) trimmedChars.clone();
        char[] key = (char[]) keyChars.clone();
        // The offset is folded into the first state char and the seed is added to the third key
        // char, so both inputs affect every later mixing round.
        state[0] = (char) (offset ^ state[0]);
        key[2] += (char) seed;
        int length = data.length;
        char[] result = new char[length];
        // Each output char is the input char XORed with one state char and the three static XOR
        // fields, after CharBlockMixer.mixBlock has updated state and key for that index. The
        // state char is chosen cyclically as (i + 3) % 4: i = 0 reads state[3], i = 1 reads
        // state[0], i = 5 reads state[0].
        for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
            int step = branchSeed + 19;
            branchState = step % 128;
            int parity = step % 2;
            CharBlockMixer.mixBlock(state, key, i);
            result[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ xorKey ^ xorMask ^ xorChar);
        }
        String decoded = new String(result);
        int step = branchSeed + 101;
        branchState = step % 128;
        int parity = step % 2;
        return decoded;
    }

    /**
     * The identity check comes first; a null or an object of another runtime class is unequal.
     * Equal children are then decided by Arrays.equals, which calls each child's equals in order.
     */
    @Override
    public final boolean equals(Object obj) {
        int step = branchSeed + 21;
        branchState = step % 128;
        int parity = step % 2;
        int flagValue = 1;
        if ((this == obj ? 1 : 0) != 0) {
            int step2 = branchSeed + 123;
            branchState = step2 % 128;
            if (step2 % 2 != 0) {}
            return true;
        }
        if ((obj != null ? 1 : 0) != 1 || (getClass() != obj.getClass() ? 0 : flagValue) == 0) {
            return false;
        }
        ArrayExpression other = (ArrayExpression) obj;
        return Arrays.equals(this.children, other.children);
    }

    /**
     * Arrays.hashCode over the same children array keeps this consistent with equals: equal child
     * arrays give equal hashes.
     */
    @Override
    public final int hashCode() {
        int step = branchState + 9;
        branchSeed = step % 128;
        int parity = step % 2;
        int result = Arrays.hashCode(this.children);
        int step2 = branchSeed + 51;
        branchState = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        String result = new StringBuilder()
                .append(decrypt("", "\0\0\0\0", '\u3e23', 1361724682, "").intern())
                .append(joinParts(this.children))
                .append(decrypt("", "\0\0\0\0", '\u947a', 848139035, "").intern()).toString();
        int step = branchState + 95;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 91 : 5) != 91) {
            return result;
        }
        try {
            int crash = 16 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves every child against the same callback and context and collects each result's
     * getValue, nulls included, into a new list wrapped in a Result2. An exception from any
     * child's resolve propagates, and no partial list is returned.
     */
    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        List argVals = new ArrayList<>();
        Expression[] conditionArr = this.children;
        int length = conditionArr.length;
        int i = 0;
        while (true) {
            // The loop ends only when i reaches the child count; with no children the empty list
            // is wrapped at once.
            if ((i < length ? 47 : 17) != 47) {
                Result2 result = new Result2(argVals);
                int step = branchSeed + 99;
                branchState = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int crash = 38 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            // Only the raw value is kept, so the flags on each child's Result2 are dropped from
            // the list result.
            argVals.add(conditionArr[i].resolve(callback, context).getValue());
            i++;
            int step = branchSeed + 19;
            branchState = step % 128;
            if (step % 2 != 0) {}
        }
    }
}
