/*
 * On each accept, writes the tracker clock's current elapsedRealtime into a shared LongRef, so any
 * holder of that LongRef can read the time. The Disposable passed in is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Ref.LongRef;

public final class ElapsedTimeConsumer<T> implements Consumer<Disposable> {
    public final TimedStateTracker controller;
    public final LongRef newTimeMs;

    public ElapsedTimeConsumer(TimedStateTracker controller, LongRef newTimeMs) {
        this.controller = controller;
        this.newTimeMs = newTimeMs;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.newTimeMs.element = TimedStateTracker.getClock(this.controller).elapsedRealtime();
    }
}
