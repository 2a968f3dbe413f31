/*
 * Checker that accepts a field only when its declared type is AttributionListener or a subtype of
 * it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

final class ListenerFieldMatcher implements Checker {
    @Override
    public final boolean accept(FieldAccessor fieldAccessor) {
        return AttributionListener.class.isAssignableFrom(fieldAccessor.getField().getType());
    }
}
