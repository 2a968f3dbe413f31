/*
 * Accepts every EntryWriter operation and discards it. BaseTracer uses it as its fallback, so
 * forwarding needs no null check before a next writer is set.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Uses the same K and T as the tracer that owns it, so it fits that tracer's fallback field; each
 * method ignores all of its arguments, including nulls.
 */
final class NoOpJsonListener<K, T> implements EntryWriter<K, T> {
    @Override
    public final void addEntry(final JSONObject data, final K parent, final T entity) {
        // do nothing...
    }

    @Override
    public final void addEntry(final JSONObject data, final K parent, final Object id, final T entity) {
        // do nothing...
    }

    @Override
    public final void putEntry(final JSONObject data, final K parent, final T entity) {
        // do nothing...
    }

    @Override
    public final void putEntry(final JSONObject data, final K parent, final Object id, final T entity) {
        // do nothing...
    }

    @Override
    public final void replaceEntry(final JSONObject data, final K parent, final T entity) {
        // do nothing...
    }

    @Override
    public final void clearEntry(final JSONObject data, final K parent, final T entity) {
        // do nothing...
    }

    @Override
    public final void removeEntry(final JSONObject data, final K parent, final T entity) {
        // do nothing...
    }

    @Override
    public final void removeEntry(final JSONObject data, final K parent, final Object id, final T entity) {
        // do nothing...
    }
}
