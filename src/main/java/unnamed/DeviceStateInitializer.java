package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes a tracker's device stopwatch on the tracker's clock.
 */
public final class DeviceStateInitializer extends Lambda<PausableStopwatch> implements Function0<PausableStopwatch> {
    public final TimedStateTracker tracker;

    public DeviceStateInitializer(TimedStateTracker tracker) {
        // 0 is the arity: invoke takes no argument.
        super(0);
        this.tracker = tracker;
    }

    @Override
    public PausableStopwatch invoke() {
        // A new stopwatch on each call, never a shared one.
        return new PausableStopwatch(TimedStateTracker.getClock(tracker));
    }
}
