/*
 * Field filter that accepts a field whose type's fully qualified name starts with the given
 * prefix, compared case-insensitively; it overrides the query-based matching entirely.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class PrefixFieldFilter extends ViewHooker.FieldFilter {
    private String typeName;

    PrefixFieldFilter(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public final boolean matches2(final Field field) {
        return field.getType().getName().toLowerCase().startsWith(this.typeName.toLowerCase());
    }
}
