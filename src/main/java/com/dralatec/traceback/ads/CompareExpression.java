package com.dralatec.traceback.ads;

import java.math.BigDecimal;

/**
 * Base class for comparison expressions. Both operands are resolved, then
 * compared numerically; if either side isn't numeric, the subclass's
 * {@link #compareNonNumeric(Object, Object)} decides.
 */
public abstract class CompareExpression extends OperandPair {

    public CompareExpression(Expression first, Expression second, Token operator) {
        super(first, second, operator);
    }

    abstract boolean checkCompare(int difference);

    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        Object left = getFirst().resolve(callback, context).getValue();
        Object right = getSecond().resolve(callback, context).getValue();
        try {
            // BigDecimal keeps the comparison exact across int/long/double.
            BigDecimal lhs = new BigDecimal(left.toString());
            BigDecimal rhs = new BigDecimal(right.toString());
            return new Result2(checkCompare(lhs.compareTo(rhs)));
        } catch (Exception e) {
            return new Result2(compareNonNumeric(left, right));
        }
    }

    abstract boolean compareNonNumeric(Object left, Object right);
}
