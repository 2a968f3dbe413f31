/*
 * Orderable wrapper pairing a Runnable with a run time and a sequence number, plus a volatile
 * cancelled flag.
 */
package unnamed;

public final class ScheduledTask implements Comparable<ScheduledTask> {
    public final Runnable task;
    public final long time;
    public final int sequence;
    public volatile boolean cancelled;

    /**
     * time is unboxed, so a null time throws NullPointerException.
     */
    public ScheduledTask(Runnable runnable, Long time, int sequence) {
        this.task = runnable;
        this.time = time.longValue();
        this.sequence = sequence;
    }

    @Override
    public int compareTo(ScheduledTask scheduledTask) {
        // Orders by time first; sequence breaks ties only when the times compare equal.
        int iCompare = ObjectHelper.compare(this.time, scheduledTask.time);
        return iCompare == 0 ? ObjectHelper.compare(this.sequence, scheduledTask.sequence) : iCompare;
    }
}
