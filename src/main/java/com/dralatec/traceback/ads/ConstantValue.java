/*
 * Leaf node holding a fixed value; evaluate wraps it in a new Result2 on each call, and equality
 * requires the same runtime class, so an IntegerValue and a LongValue are never equal, while two
 * nulls of one class are.
 */
package com.dralatec.traceback.ads;

public class ConstantValue<T> extends Expression {

    private T value;

    public ConstantValue(T value, Token origin) {
        super(origin);
        this.value = value;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConstantValue<?> that = (ConstantValue) o;

        if (value != null) {
            return value.equals(that.value);
        } else {
            return that.value == null;
        }
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final Result2 evaluate(BridgeCallback webPage, BridgeContext executionContext) {
        return new Result2(value);
    }

    @Override
    public String toString() {
        return value + "";
    }
}
