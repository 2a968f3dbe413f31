package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds where an object holds a reference, such as the client a WebView keeps: the fields of the
 * object, then those of the objects they hold, level after level, until the checker accepts one.
 */
public final class ReferenceFinder {

    /**
     * Binds one field to one owner instance. A failed read yields null, and a failed write is
     * logged and dropped, so the search never stops on access errors.
     */
    private static final class Accessor implements FieldAccessor<Object> {
        private final Object owner;
        private final Field field;

        Accessor(Object owner, Field field) {
            this.owner = owner;
            this.field = field;
        }

        @Override
        public Field getField() {
            return field;
        }

        @Override
        public Object getValue() {
            try {
                return field.get(owner);
            } catch (IllegalAccessException e) {
                return null;
            }
        }

        @Override
        public void setValue(Object value) {
            try {
                field.set(owner, value);
            } catch (IllegalAccessException e) {
                TracebackLogger.exception(ReferenceFinder.class.getSimpleName(), field.getName(), e);
            }
        }
    }

    /**
     * @param packages the packages whose objects are looked into
     * @param depth how many levels below the target are looked into (negative: no limit)
     * @param deep whether the objects that the fields hold are looked into at all
     * @return the first field that the checker accepts, or null
     */
    public final FieldAccessor find(Object target, Checker checker, FieldProvider provider, List<String> packages, int depth, boolean deep) {
        // Identity, not equals, marks visited objects. Objects with custom equals are told apart,
        // each instance is scanned once, and reference cycles cannot loop forever.
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        List<Object> level = new ArrayList<>();
        // A null target leaves the level empty, so the loop never runs and null is returned.
        if (target != null) {
            level.add(target);
            seen.put(target, true);
        }
        // Breadth-first: level i holds objects i steps below the target. With depth 2 the target
        // and two levels below it are scanned. A negative depth never equals i, so the search runs
        // until no new objects turn up.
        for (int i = 0; !level.isEmpty(); i++) {
            List<Object> next = new ArrayList<>();
            for (Object owner : level) {
                for (Field field : provider.getFields(owner)) {
                    // A static field belongs to the class, not to this owner, so it is never
                    // offered to the checker.
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    try {
                        // setAccessible can throw an unchecked exception for a protected member;
                        // that field is skipped and the rest are still scanned.
                        field.setAccessible(true);
                    } catch (RuntimeException e) {
                        continue;
                    }
                    Accessor accessor = new Accessor(owner, field);
                    // The checker sees a field before its value is queued, so a match at a
                    // shallower level always wins over a deeper one.
                    if (checker.accept(accessor)) {
                        return accessor;
                    }
                    Object value = accessor.getValue();
                    // Only non-primitive, unseen values whose class is in the given packages are
                    // queued for the next level.
                    if (value != null && !field.getType().isPrimitive() && !seen.containsKey(value)
                            && ReflectionHelper.isInPackages(value.getClass(), packages)) {
                        seen.put(value, true);
                        next.add(value);
                    }
                }
            }
            // With deep false, only the target's own fields are checked.
            if (!deep || i == depth) {
                break;
            }
            level = next;
        }
        return null;
    }
}
