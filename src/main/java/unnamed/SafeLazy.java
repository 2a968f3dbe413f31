/*
 * Thread-safe lazy value using double-checked locking on a volatile field.
 * UninitializedValue.INSTANCE marks the unset state, and the initializer runs under the lock, by
 * default this object. After the first successful call the result is stored and the initializer is
 * dropped. If the initializer throws, the value stays unset and the next getValue tries again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;

    public volatile Object value;

    public final Object lock;

    public SafeLazy(Function0<? extends T> initializer, Object lock) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // A null lock makes the instance lock on itself.
        this.lock = lock == null ? this : lock;
    }

    // Bit 2 of the mask means the lock argument was left at its default.
    public SafeLazy(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        Object tempValue = this.value;
        // Fast path: once set, the volatile value is returned without locking.
        if (tempValue != UninitializedValue.INSTANCE) {
            return (T) tempValue;
        }
        Object result;
        synchronized (lock) {
            // The value is re-read under the lock because another thread may have set it since the
            // first check.
            result = this.value;
            if (result == UninitializedValue.INSTANCE) {
                result = initializer.invoke();
                this.value = result;
                // Dropping the initializer releases whatever it captured once the value exists.
                initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public String toString() {
        // toString does not start initialization; it calls getValue only when a value is already
        // present.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
