package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Gives the fields of an object that a ReferenceFinder looks through.
 */
public interface FieldProvider {
    /**
     * Which fields are returned, and in what order, is up to the implementation.
     */
    Field[] getFields(Object object);
}
