/*
 * AtomicReference holding a Throwable, whose add and terminate operations are delegated to
 * ErrorHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {
    public boolean addThrowable(Throwable th) {
        return ErrorHelper.addThrowable(this, th);
    }

    public Throwable terminate() {
        return ErrorHelper.terminate(this);
    }
}
