package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Supplies the fields to scan, preparing the owner's field finder first.
 */
final class AttributionReporter$5 implements FieldProvider {
    AttributionReporter$5(AttributionReporter owner) {
        this.owner = owner;
    }
    private AttributionReporter owner;

    @Override
    public final Field[] getFields(Object object) {
        // prepare runs on every call, before the fields are collected.
        this.owner.getFieldFinder().prepare();
        // Throws NullPointerException if object is null, since getClass is called on it.
        return ViewHooker.getAllFields(object.getClass(), true, -1, null);
    }
}
