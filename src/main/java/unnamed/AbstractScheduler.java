/*
 * Scheduler base that reads wall-clock time and routes all task scheduling through one abstract
 * delayed method, with immediate scheduling sent as a zero delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable
{
    public long now(TimeUnit unit)
    {
        // TimeUnit.convert truncates toward zero, so asking for SECONDS drops the milliseconds
        // remainder.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public Disposable schedule(Runnable run)
    {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit);
}
