/*
 * Runs a task once the worker's clock reaches a target time, unless the worker is disposed before
 * or after waiting.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable task;
    public final Worker worker;
    public final long delayMillis;

    public DelayedRunnable(Runnable runnable, Worker worker, long delayMillis) {
        this.task = runnable;
        this.worker = worker;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (this.worker.disposed) {
            return;
        }
        long now = this.worker.now(TimeUnit.MILLISECONDS);
        long j = this.delayMillis;
        // delayMillis acts as an absolute time: a target of 1500 at now 1000 sleeps 500 ms.
        if (j > now) {
            try {
                Thread.sleep(j - now);
            } catch (InterruptedException e) {
                // Interrupted: restores the flag, reports, and skips the task.
                Thread.currentThread().interrupt();
                Plugins.reportError(e);
                return;
            }
        }
        // Disposal during the sleep also cancels.
        if (this.worker.disposed) {
            return;
        }
        this.task.run();
    }
}
