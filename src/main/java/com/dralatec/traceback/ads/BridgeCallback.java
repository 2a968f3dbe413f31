package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of a script's variables, chained to the scope it is nested in. A name is read from the
 * nearest scope that holds it. An assignment goes to the nearest scope that holds the name, else
 * to the nearest variable scope (a config's, a context's or a function's, made with
 * {@code variableScope} true), so that names first assigned in a block outlive the block.
 */
public final class BridgeCallback {
    private final Map<String, Object> values;
    private final BridgeCallback parent;
    private final boolean variableScope;

    public BridgeCallback(BridgeCallback parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public BridgeCallback(Map<String, ?> values, BridgeCallback parent) {
        this(values, parent, false);
    }

    public BridgeCallback(Map<String, ?> values, BridgeCallback parent, boolean variableScope) {
        // Copies the map, so later changes to the caller's map never reach this scope and puts
        // here never reach the caller's. A null map gives an empty scope.
        this.values = values != null ? new HashMap<String, Object>(values) : new HashMap<String, Object>();
        this.parent = parent;
        this.variableScope = variableScope;
    }

    /**
     * @return The value of the name in the nearest scope that holds it.
     * @throws IllegalArgumentException if no scope holds the name.
     */
    public final Object get2(String name) {
        // containsKey decides, not a null check, so a name declared with no value by addKeys still
        // hides the same name in outer scopes.
        for (BridgeCallback scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        throw new IllegalArgumentException("undefined: " + name);
    }

    /**
     * Example: a block inside a function scope inside a config scope. A new name lands in the
     * function scope, and a name the config scope already holds is overwritten there. With no
     * variable scope on the chain, the name lands in this scope.
     */
    public final void put(String name, Object value) {
        BridgeCallback target = null;
        for (BridgeCallback scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                target = scope;
                break;
            }
            // Keeps the nearest variable scope but goes on looking, because a scope further out
            // that already holds the name wins over it.
            if (target == null && scope.variableScope) {
                target = scope;
            }
        }
        (target != null ? target : this).values.put(name, value);
    }

    /**
     * Declares the names in this scope, with no value, unless they have one here.
     */
    public final void addKeys(List<String> keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            if (!values.containsKey(key)) {
                values.put(key, null);
            }
        }
    }
}
