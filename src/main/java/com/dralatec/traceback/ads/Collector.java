package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * A simple collector for elements of type {@code T}, with a set of extras,
 * a context and a helper. It can be marked as frozen with {@link #freeze}.
 */
public final class Collector<T> {

    private boolean frozen;
    private Set<Object> extras;
    private RequestOptions context;
    private FieldStack helper;
    private Set<T> items;

    /**
     * Creates a new {@code Collector} for the given context.
     */
    public Collector(RequestOptions adData) {
        this.context = adData;
        this.helper = new FieldStack();
        this.extras = new HashSet<>();
        this.items = new HashSet<>();
    }

    /**
     * Returns the elements that have been collected.
     *
     * @return The set of collected elements (never {@code null}).
     */
    public final Set<T> getItems() {
        return items;
    }

    /**
     * Returns the context of the collector.
     *
     * @return The context given at creation.
     */
    public final RequestOptions getContext() {
        return context;
    }

    /**
     * Adds an item to the set managed by the collector.
     *
     * @param item  The item to add.
     */
    public final void addElement(T item) {
        items.add(item);
    }

    public final Collector freeze() { this.frozen = true; return this; }

    /**
     * Returns whether the collector has been frozen with {@link #freeze}.
     *
     * @return The frozen flag of the collector.
     */
    public final boolean isFrozen() {
        return frozen;
    }

    /**
     * Returns the helper of the collector.
     *
     * @return The {@code FieldStack} created with the collector.
     */
    public final FieldStack getHelper() {
        return helper;
    }

    /**
     * Returns the extras of the collector.
     *
     * @return The set of extras (never {@code null}).
     */
    public final Set<Object> getExtras() {
        return extras;
    }
}
