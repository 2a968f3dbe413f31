package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * The abstract superclass of all expressions.
 *
 */
public abstract class Expression {
    private Token parent;

    public Expression(Token parent) {
        this.parent = parent;
    }

    /**
     * Character table for encoded string literals.
     */
    private static char[] charTable = {};

    private static String decodeString(String __str, boolean __rev, int[] stringDecs) {
        byte[] __bytes;

        if (__str == null) {
            __bytes = null;
        } else {
            try {
                __bytes = __str.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException __e) {
                throw rethrow(__e);
            }
        }

        int __index = stringDecs[0];
        int __length = stringDecs[1];
        int __delta = stringDecs[2];
        int __rot = stringDecs[3];
        char[] __result = new char[__length];
        System.arraycopy(charTable, __index, __result, 0, __length);

        if (__bytes != null) {
            char[] __tmp = new char[__length];
            char __prev = 0;

            for (int __i = 0; __i < __length; __i++) {
                if (__bytes[__i] == 1) {
                    __tmp[__i] = (char) ((__result[__i] << 1) + 1 - __prev);
                } else {
                    __tmp[__i] = (char) ((__result[__i] << 1) - __prev);
                }
                __prev = __tmp[__i];
            }
            __result = __tmp;
        }

        if (__rot > 0) {
            char[] __tmp = new char[__length];

            // Rotate left by __rot characters
            System.arraycopy(__result, 0, __tmp, 0, __length);
            System.arraycopy(__tmp, 0, __result, __length - __rot, __rot);
            System.arraycopy(__tmp, __rot, __result, 0, __length - __rot);
        }

        if (__rev) {
            char[] __tmp = new char[__length];

            for (int __i = 0; __i < __length; __i++) {
                __tmp[__i] = __result[__length - __i - 1];
            }
            __result = __tmp;
        }

        if (__delta > 0) {
            for (int __i = 0; __i < __length; __i++) {
                __result[__i] = (char) (__result[__i] - stringDecs[2]);
            }
        }

        return new String(__result);
    }


    /**
     * Joins an array of argument values together. Simply concatenates the string representation of
     * each argument, but puts a separator between everything. Prepends and appends a delimiter
     * around any String.
     *
     * @param parts
     *            The argument values to join.
     *
     * @return The joined string.
     */
    static String joinParts(Object[] parts) {
        StringBuilder s = new StringBuilder();
        int i = 1;
        for (Object part : parts) {
            if (i == 0) {
                s.append(decodeString("\0\0", false, new int[] {}).intern());
            }
            if (!(part instanceof String)) {
                s.append(part);
            } else {
                s.append(decodeString("", true, new int[] {}).intern());
                s.append(part);
                s.append(decodeString("", true, new int[] {}).intern());
            }
            i = 0;
        }
        return s.toString();
    }

    /**
     * Get the index of the token which is at the root of this Expression.
     *
     * @return The index of the token which is at the root of this Expression; or -1 if there is no
     *         parent.
     */
    public final Token getToken() {
        return parent;
    }

    public final int getIndex() {
        return parent != null ? parent.getIndex() : -1;
    }

    /**
     * Evaluate the expression, resolving the result if it evaluates to another expression.
     *
     * @param lookup
     *            The bridge callback.
     * @param handler
     *            The bridge context.
     *
     * @return The first result whose value is not an expression, or null.
     */
    public final Result2 resolve(BridgeCallback lookup, BridgeContext handler) {
        Expression current = this;
        while (true) {

            Result2 result = current.evaluate(lookup, handler);
            if (result == null) {

                return result;

            }
            if (!(result.getValue() instanceof Expression)) {

                return result;

            }
            current = (Expression) result.getValue();

        }
    }


    /**
     * Evaluate the expression.
     *
     * @param lookup
     *            The bridge callback.
     * @param handler
     *            The bridge context.
     *
     * @return Any value, which might be another Expression.
     */
    public abstract Result2 evaluate(BridgeCallback lookup, BridgeContext handler);

    /**
     * Describe the part of the code this Expression represents.
     *
     * @return Code representation of this Expression.
     */
    public final String describe() {
        return (parent != null) ? decodeString("", true, new int[] {}).intern() + parent : "";
    }

    /**
     * Throws the given exception without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
