/*
 * Checker that accepts a field only when its declared type is AttributionUpdateListener or a
 * subtype of it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerFieldMatcher implements Checker {
    @Override
    public final boolean accept(FieldAccessor fieldAccessor) {
        return AttributionUpdateListener.class.isAssignableFrom(fieldAccessor.getField().getType());
    }
}
