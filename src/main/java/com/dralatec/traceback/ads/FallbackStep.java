/*
 * Runs a primary sequence and, if it throws anything, runs a fallback sequence instead, passing
 * the caught Throwable under a name taken from a literal. Each sequence gets a new BridgeCallback
 * built from the caller's; the fallback's also carries the map with the Throwable. A null primary,
 * or a throw with no fallback, ends in an empty Result2; a throw from the fallback itself
 * propagates.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class FallbackStep extends Step {

    private SequenceExpression primary;

    private SequenceExpression fallback;

    private LiteralExpression key;

    public FallbackStep(final SequenceExpression primary, final SequenceExpression fallback, final LiteralExpression key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final FallbackStep that = (FallbackStep) o;
            if (this.primary != null ? !this.primary.equals(that.primary) : that.primary != null) {
                return false;
            }
            if (this.fallback != null
                    ? !this.fallback.equals(that.fallback) : that.fallback != null) {
                return false;
            }
            return this.key != null
                    ? this.key.equals(that.key) : that.key == null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the 31-based scheme, each null field counting as 0.
        int result = (this.primary != null ? this.primary.hashCode() : 0);
        result = 31 * result + (this.fallback != null ? this.fallback.hashCode() : 0);
        result = 31 * result + (this.key != null ? this.key.hashCode() : 0);
        return result;
    }

    @Override
    public Result2 run(final BridgeCallback callback, final BridgeContext bridgeContext) {
        // Catching Throwable means Errors as well as exceptions thrown by the primary switch to
        // the fallback.
        try {
            if (this.primary != null) {
                return this.primary
                        .run(new BridgeCallback(callback), bridgeContext);
            }
        } catch (Throwable t) {
            if (this.fallback != null) {
                // A fresh map per failure; it stays empty when key is null, so the fallback then
                // gets no handle on the Throwable.
                final Map<String, Object> extra = new HashMap<String, Object>();
                if (this.key != null) {
                    // The literal's value passes through Strings.intern before serving as the map
                    // key.
                    extra.put(Strings.intern(this.key.getValue()), t);
                }
                return this.fallback
                        .run(new BridgeCallback(extra, callback), bridgeContext);
            }
        }
        // Reached when primary is null, or when it threw and fallback is null.
        return new Result2(null);
    }

}
