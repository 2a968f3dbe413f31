/*
 * Constant node whose value is typed as an Integer.
 */
package com.dralatec.traceback.ads;

public final class IntegerValue extends ConstantValue<Integer> {

    public IntegerValue(Integer value, Token origin) {
        super(value, origin);
    }
}
