/*
 * Supplies reflected fields for an object by collecting those of its runtime class through
 * ViewHooker.getAllFields, using the name list given at construction.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class FieldCollector implements FieldProvider {
    private List fieldNames;

    FieldCollector(List list) {
        this.fieldNames = list;
    }

    @Override
    public final Field[] getFields(Object obj) {
        WebViewHooks.hookRegistry.getFinder();
        return ViewHooker.getAllFields(obj.getClass(), true, -1, this.fieldNames);
    }
}
