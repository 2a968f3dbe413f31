package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The part that the reflective lookups (FieldSpec for fields, ReflectArgs for methods) share:
 * the modifiers a member must have and must not have, and whether the search goes on into the
 * superclasses, and how many of them.
 */
public abstract class BaseMatcher extends ArgumentHelper implements AdCallInvoker {
    /**
     * Bitmask of modifiers a member must have. The next field holds those it must not have.
     */
    int flags;
    int extraFlags;
    boolean option;
    int optionValue;

    /**
     * Back to the defaults: no modifiers asked for or refused, the class itself only.
     */
    protected void reset() {
        flags = 0;
        extraFlags = 0;
        option = false;
        // -1 means every superclass, but it only counts once option is true.
        optionValue = -1;
    }

    /**
     * Sets all four values at once, with no checks.
     */
    final void configure(int flags, int extraFlags, boolean option, int optionValue) {
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.option = option;
        this.optionValue = optionValue;
    }

    /** The modifiers a member must have. */
    public final int getRequiredModifiers() {
        return flags;
    }

    /** The modifiers a member must not have. */
    public final int getExcludedModifiers() {
        return extraFlags;
    }

    /** Whether the superclasses are searched too. */
    public final boolean isActive() {
        return option;
    }

    /** How many superclasses are searched; a negative count searches them all. */
    public final int getCount() {
        return optionValue;
    }

    @Override
    public Object invoke(String methodName, List<Object> arguments, CallContext callContext, BridgeCallback resource) {
        // The base answers every call with null. Subclasses override this to act on a method name.
        return null;
    }

    /**
     * The base of the builders that a script drives by name.
     */
    public abstract static class Base extends ArgumentHelper {
    }
}
