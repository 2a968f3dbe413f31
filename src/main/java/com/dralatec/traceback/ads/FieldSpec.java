package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseMatcher for fields: the type a field must have (exactly, or one it can be assigned to),
 * the types it must not have, and how many matching fields are skipped before one is taken.
 */
public final class FieldSpec extends BaseMatcher {
    private Class target;
    private int modifiers;
    private boolean enabled;
    private final List<Class> types = new ArrayList<>();

    public FieldSpec() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        // A fresh spec targets Object, skips nothing, needs no exact match and excludes no types.
        target = Object.class;
        modifiers = 0;
        enabled = false;
        types.clear();
    }

    /**
     * @param skip how many matching fields are passed over
     * @param exact whether the field's type must be the target itself
     * @param required the modifiers a field must have
     * @param excluded the modifiers a field must not have
     * @param superclasses whether the superclasses are searched too
     * @param depth how many of them (negative: all)
     */
    final void configure(Class target, int skip, boolean exact, int required, int excluded, boolean superclasses, int depth) {
        // reset runs first, so nothing from an earlier configure survives, the excluded types
        // included.
        reset();
        this.target = target;
        this.modifiers = skip;
        this.enabled = exact;
        // required, excluded, superclasses and depth are kept by the four-argument configure, not
        // by fields of this class.
        configure(required, excluded, superclasses, depth);
    }

    public final Class getTarget() {
        return target;
    }

    /** How many matching fields are skipped. */
    public final int getModifiers() {
        return modifiers;
    }

    /** Whether the type must be the target exactly. */
    public final boolean isEnabled() {
        return enabled;
    }

    /** The types a field must not have. */
    public final List<Class> getTypes() {
        // The live list is returned, so a caller that adds to it changes this spec.
        return types;
    }

    public static final class Builder {
        private final FieldSpec spec = new FieldSpec();

        public final Builder setTarget(Class target) {
            spec.target = target;
            return this;
        }

        /**
         * build returns the same instance every time, so a later setTarget changes specs already
         * built.
         */
        public final FieldSpec build() {
            return spec;
        }
    }
}
