/*
 * Worker that runs tasks on a shared ScheduledExecutorService and tracks each pending task in a
 * CompositeDisposable. Disposing the worker disposes every tracked task. After that, scheduling
 * calls return EmptyDisposable.INSTANCE without touching the executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends AbstractScheduler {

    public final ScheduledExecutorService executor;
    public final CompositeDisposable tasks;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new CompositeDisposable();
    }

    @Override
    public Disposable scheduleDelayed(Runnable task, long delay, TimeUnit unit) {
        if(this.disposed) {
            return EmptyDisposable.INSTANCE;
        } else {
            Runnable run = Plugins.onSchedule(task);
            ScheduledRunnable sr = new ScheduledRunnable(run, this.tasks);
            // Adding the task before submitting it means a dispose that happens during submission
            // still reaches it.
            this.tasks.add(sr);

            try {
                Future f;
                // A zero or negative delay submits the task to run at once instead of scheduling
                // it.
                if(delay <= 0L) {
                    f = this.executor.submit((Callable)sr);
                } else {
                    f = this.executor.schedule((Callable)sr, delay, unit);
                }

                sr.setFuture(f);
                return sr;
            } catch (RejectedExecutionException e) {
                // A rejected submission disposes the whole worker, so its other pending tasks are
                // disposed too.
                this.dispose();
                Plugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    @Override
    public void dispose() {
        if(!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }

    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
