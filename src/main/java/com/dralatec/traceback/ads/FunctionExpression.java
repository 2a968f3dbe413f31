package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A named function applied to argument expressions.
 *
 */

public class FunctionExpression extends Expression {
    private String name;

    private Expression[] args;

    public FunctionExpression(String name, List<Expression> args, Token parent) {
        super(parent);

        this.name = Strings.intern(name);
        this.args = new Expression[args.size()];
        args.toArray(this.args);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FunctionExpression that = (FunctionExpression) o;

        if (!name.equals(that.name)) {
            return false;
        }
        return Arrays.equals(args, that.args);

    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(args);
        return result;
    }

    @Override
    public String toString() {
        return format(args);
    }

    /**
     * Get the arguments applied in this expression.
     *
     * @return The arguments applied in this expression.
     */
    final Expression[] getArgs() {
        return args;
    }

    /**
     * The name of the function.
     *
     * @return The name of the function.
     */
    final String getName() {
        return name;
    }

    /**
     * Format this function and the given parts as a function call.
     *
     * @param parts
     *            Arguments to join.
     *
     * @return A function call as a string.
     */
    String format(Object[] parts) {

        return name + decodeLiteral("").intern() + joinParts(parts) + decodeLiteral("").intern();

    }

    /**
     * Get the values for arguments to the function. This will resolve any expressions.
     *
     * @param lookup
     *            The bridge callback.
     * @param handler
     *            The bridge context.
     *
     * @return A list of resolved argument values.
     */
    final List<Object> evaluateArgs(BridgeCallback lookup, BridgeContext handler) {
        List<Object> values = new ArrayList<>();
        for (Expression arg : args) {
            Result2 result = arg.resolve(lookup, handler);
            values.add(result.getValue());
        }
        return values;
    }

    @Override
    public Result2 evaluate(BridgeCallback lookup, BridgeContext handler) {
        List<Object> resolvedArgs = evaluateArgs(lookup, handler);

        if (name.equals(decodeLiteral("").intern())) {
            TracebackLogger.errorMessage(decodeLiteral("").intern() + handler.getLogTag(), resolvedArgs.get(0)+"");
            return new Result2(null);
        } else {
            if (handler.getConfig().findProperty(name) != null) {

                return handler.getConfig().findProperty(name).evaluate(lookup, handler, resolvedArgs)
                        .setEnabled(false);

            } else {
                handler.prepareInvoke();
                return new Result2(handler.getAdapter().invoke(handler, name, resolvedArgs, lookup));

            }
        }
    }

    /**
     * Decodes an encoded string literal.
     *
     */
    private static long decodeKey = -2377370562729957454L;

    private static String decodeLiteral(String __str) {
        char[] __chars;
        if (__str == null) {
            __chars = null;
        } else {
            __chars = __str.toCharArray();
        }

        char[] __tmp = CharShuffle.shuffleChars(decodeKey, __chars);

        for (int __i = 4; __i < __tmp.length; __i++) {
            int __j = (__i - 4);

            __tmp[__i] ^= __tmp[__i % 4];
            __tmp[__i] ^= (__j * decodeKey);
        }
        return new String(__tmp, 4, __tmp.length - 4);
    }
}
