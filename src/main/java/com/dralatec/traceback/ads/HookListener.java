package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Supplies the fields to scan, preparing the owner's field finder first.
 */
final class HookListener implements FieldProvider {
    /**
     * The reporter is kept so that its field finder can be prepared on every getFields call.
     */
    HookListener(AttributionReporter owner) {
        this.owner = owner;
    }
    private AttributionReporter owner;

    @Override
    public final Field[] getFields(Object object) {
        // The owner's finder is read on every call, before the fields are collected.
        AttributionReporter.getFieldFinder(this.owner).getFinder();
        // Throws NullPointerException if object is null, since getClass is called on it.
        return ViewHooker.getAllFields(object.getClass(), true, -1, null);
    }
}
