/*
 * Delays each signal from a single source by scheduling it on a Scheduler. The downstream observer
 * gets a SequentialDisposable before the source is subscribed. DelayObserver keeps replacing its
 * content: first with the upstream subscription, then with the scheduled notification task.
 * Disposing downstream therefore cancels whichever of those is current, including a notification
 * not yet delivered.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSingle<T> extends Observable<T> {

    public final SingleSource<? extends T> source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public DelayedSingle(SingleSource<? extends T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable sd = new SequentialDisposable();
        // Calling onSubscribe before subscribing to the source lets the observer dispose even if
        // the source signals synchronously.
        observer.onSubscribe(sd);
        this.source.subscribe(new DelayObserver(sd, observer));
    }


    public final class DelayObserver implements Observer<T> {

        public final SequentialDisposable disposable;
        public final Observer<? super T> downstream;

        public DelayObserver(SequentialDisposable disposable, Observer<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable.replace(d);
        }

        /**
         * Example: with a delay of 2 seconds and delayError false, a value arrives after 2
         * seconds, but an error is scheduled with a delay of 0.
         */
        @Override
        public void onError(Throwable e) {
            // Errors are only delayed when delayError is set.
            this.disposable.replace(DelayedSingle.this.scheduler.scheduleDirect(new ErrorNotifier(e), DelayedSingle.this.delayError ? DelayedSingle.this.delay : 0L, DelayedSingle.this.unit));
        }

        @Override
        public void onNext(T t) {
            // The value is always delayed by delay in unit, whatever delayError is.
            this.disposable.replace(DelayedSingle.this.scheduler.scheduleDirect(new SuccessNotifier(t), DelayedSingle.this.delay, DelayedSingle.this.unit));
        }

        public final class SuccessNotifier implements Runnable {

            public final T value;

            public SuccessNotifier(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                // Runs through the scheduler once the delay has passed, not on the thread that
                // produced the value.
                DelayObserver.this.downstream.onNext(this.value);
            }
        }

        public final class ErrorNotifier implements Runnable {

            public final Throwable error;

            public ErrorNotifier(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                DelayObserver.this.downstream.onError(this.error);
            }
        }
    }

}
