/*
 * Constant node whose value is typed as a Double.
 */
package com.dralatec.traceback.ads;

public final class DoubleValue extends ConstantValue<Double> {

    public DoubleValue(Double value, Token origin) {
        super(value, origin);
    }
}
