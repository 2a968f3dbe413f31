/*
 * Base for arithmetic operators: evaluate resolves both operands, left first and without
 * short-circuiting, converts each with getNumber and wraps the subclass's applyNumeric result in a
 * Result2.
 */
package com.dralatec.traceback.ads;

public abstract class NumericExpression extends OperandPair {

    public NumericExpression(Expression first, Expression second, Token operator) {
        super(first, second, operator);
    }

    public abstract Number applyNumeric(Number left, Number right);

    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        Number left = getFirst().resolve(callback, context).getNumber();
        Number right = getSecond().resolve(callback, context).getNumber();
        return new Result2(applyNumeric(left, right));
    }
}
