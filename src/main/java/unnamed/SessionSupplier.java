/*
 * Zero-argument Kotlin function that returns a new PausableStopwatch at every invoke, built on the
 * clock read from the owning TimedStateTracker at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionSupplier extends Lambda<PausableStopwatch> implements Function0<PausableStopwatch> {
    public final TimedStateTracker owner;

    public SessionSupplier(TimedStateTracker timedStateTracker) {
        super(0);
        this.owner = timedStateTracker;
    }

    @Override
    public final PausableStopwatch invoke() {
        return new PausableStopwatch(TimedStateTracker.getClock(this.owner));
    }
}
