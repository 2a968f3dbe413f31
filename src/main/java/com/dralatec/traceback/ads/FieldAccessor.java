package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Gives access to the value of a field.
 *
 * @param <T> The type for the values of the field.
 */
public interface FieldAccessor<T> {

    /**
     * Returns the underlying field.
     *
     * @return The {@code Field} object upon which this object is based.
     */
    Field getField();

    /**
     * Reads the value of the underlying field.
     *
     * @return The value of the underlying field.
     */
    T getValue();

    /**
     * Sets the value of the underlying field.
     *
     * @param value  The new value of the field.
     */
    void setValue(T value);
}
