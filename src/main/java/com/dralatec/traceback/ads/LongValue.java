/*
 * Constant node whose value is typed as a Long.
 */
package com.dralatec.traceback.ads;

public final class LongValue extends ConstantValue<Long> {

    public LongValue(Long value, Token origin) {
        super(value, origin);
    }
}
