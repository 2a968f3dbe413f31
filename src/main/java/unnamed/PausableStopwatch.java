/*
 * Times start/stop cycles on an injected clock: accumulated sums finished runs, startedAt marks
 * the current run.
 */
package unnamed;

public final class PausableStopwatch {
    public long accumulated;
    public final Clock clock;
    public boolean running;
    public long startedAt;
    public long stoppedAt;

    public PausableStopwatch(Clock clock) {
        this.clock = clock;
    }

    public final void addOffset(long until) {
        // Adds the run from startedAt to until; stop calls it with the stop time.
        this.accumulated += until - this.startedAt;
    }

    public final long getLapTime() {
        // Covers only the latest run; start at 100, stop at 150, start at 200, now 230 gives lap
        // 30 and getTotalTime 80.
        return (this.running ? now() : this.stoppedAt) - this.startedAt;
    }

    public final long getTotalTime() {
        if (this.running) {
            long j = now() - this.startedAt;
            return this.accumulated + j;
        }
        return this.accumulated;
    }

    public final long now() {
        return this.clock.elapsedRealtime();
    }

    public final void reset() {
        this.startedAt = 0L;
        this.stoppedAt = 0L;
        this.running = false;
        this.accumulated = 0L;
    }

    public final void start() {
        // Repeated start or stop calls are ignored while already in that state.
        if (!this.running) {
            this.startedAt = now();
            this.running = true;
        }
    }

    public final void stop() {
        if (this.running) {
            this.stoppedAt = now();
            addOffset(this.stoppedAt);
            this.running = false;
        }
    }
}
