package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A source of any number of values; subclasses do the work in subscribeActual.
 */
public abstract class Flowable2<T> implements Publisher<T> {

    @Override
    public final void subscribe(Subscriber<? super T> s) {
        ObjectHelper.requireNonNull(s, "s is null");
        try {
            subscribeActual(s);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Plugins.onError(e);
            // Other failures are reported to Plugins, then rethrown inside an NPE with the
            // original as cause.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Must call onSubscribe on s before any other signal.
     */
    public abstract void subscribeActual(Subscriber<? super T> s);

    public static <T> Flowable2<T> just(T item) {
        // One value, then completion.
        return new IterableFlowable<T>(java.util.Collections.singletonList(item));
    }

    public static <T> Flowable2<T> fromIterable(Iterable<? extends T> source) {
        return new IterableFlowable<T>(source);
    }

    /** The count ints from start on: range(0, 3) gives 0, 1, 2. */
    public static Flowable2<Integer> range(final int start, final int count) {
        return new Flowable2<Integer>() {
            @Override
            public void subscribeActual(Subscriber<? super Integer> s) {
                // A zero count completes at once without creating a range.
                if (count == 0) {
                    EmptyDisposable.complete(s);
                    return;
                }
                // End is exclusive and computed in long: start Integer.MAX_VALUE with count 1
                // gives end 2147483648 without overflow.
                IntRangeSubscription range = new IntRangeSubscription(s, start, (long) start + count);
                s.onSubscribe(range);
                // Emits on the subscribing thread, after onSubscribe.
                range.run();
            }
        };
    }

    /** Passes on the value mapper gives for each value; a failing or null mapping becomes the error. */
    public final <R> Flowable2<R> map(final Function<? super T, ? extends R> mapper) {
        return new FlowableBase<T, R>(this) {
            @Override
            public void subscribeActual(final Subscriber<? super R> s) {
                source.subscribe(new Subscriber<T>() {
                    Disposable upstream;
                    boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so a failing mapper can cancel upstream.
                        upstream = d;
                        // Not d itself: a downstream fused to it would take the values around the mapper.
                        SequentialDisposable plain = new SequentialDisposable();
                        plain.replace(d);
                        s.onSubscribe(plain);
                    }

                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        R v;
                        try {
                            // A null result counts as an error, since null is never a valid value.
                            v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            // Cancel upstream first so no value follows the error.
                            upstream.dispose();
                            onError(e);
                            return;
                        }
                        s.onNext(v);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (done) {
                            // A late error after termination goes to the global handler.
                            Plugins.onError(e);
                            return;
                        }
                        done = true;
                        s.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            s.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The first value, after which the stream is cancelled; a stream that ends empty fails. */
    public final Observable<T> firstOrError() {
        final Flowable2<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(final Observer<? super T> observer) {
                source.subscribe(new Subscriber<T>() {
                    Disposable upstream;
                    boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        upstream = d;
                        // The observer gets the upstream itself, so disposing it cancels the
                        // stream.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T t) {
                        if (!done) {
                            // done is set before cancelling so values arriving during cancellation
                            // are ignored.
                            done = true;
                            upstream.dispose();
                            observer.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (done) {
                            Plugins.onError(e);
                            return;
                        }
                        done = true;
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            // Completion without any value fails with NoSuchElementException.
                            observer.onError(new java.util.NoSuchElementException());
                        }
                    }
                });
            }
        };
    }

    public final Flowable2<T> doOnNext(ValueConsumer<? super T> onNext) {
        // No-op consumers and actions fill the callbacks not used.
        return new DoOnEachFlowable<T>(this, onNext, new EmptyConsumer(), new EmptyAction(), new EmptyAction());
    }

    public final Flowable2<T> doOnError(ValueConsumer<? super Throwable> onError) {
        return new DoOnEachFlowable<T>(this, new EmptyConsumer(), onError, new EmptyAction(), new EmptyAction());
    }

    /** Runs onTerminate once the stream has completed or failed. */
    public final Flowable2<T> doAfterTerminate(Action onTerminate) {
        // onTerminate takes the last slot, the after-terminate one.
        return new DoOnEachFlowable<T>(this, new EmptyConsumer(), new EmptyConsumer(), new EmptyAction(), onTerminate);
    }

    /** Signals downstream on a worker of scheduler, in the order upstream signalled. */
    public final Flowable2<T> observeOn(final Scheduler scheduler) {
        // Checked when the chain is built, so a null fails at the call, not at subscription.
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new FlowableBase<T, T>(this) {
            @Override
            public void subscribeActual(Subscriber<? super T> s) {
                // Each subscriber gets its own worker, so order holds per subscriber.
                new ObserveOnParent<T>(s, scheduler.createWorker()).subscribeTo(source);
            }
        };
    }

    /** Calls onNext for each value and onError for a failure; the result cancels the stream. */
    public final Disposable subscribe(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        ConsumerSubscriber<T> s = new ConsumerSubscriber<T>(onNext, onError);
        subscribe(s);
        return s;
    }

    /** Drains the inner's queue on the worker; wip counts the drain requests not yet served. */
    static final class ObserveOnParent<T> extends AtomicInteger implements ObserveOnSubscriber<T>, Disposable, Runnable {
        final Subscriber<? super T> downstream;
        final AbstractScheduler worker;
        ObserveOnObserver<T> inner;
        Throwable error;
        volatile boolean disposed;

        ObserveOnParent(Subscriber<? super T> downstream, AbstractScheduler worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        void subscribeTo(Publisher<T> source) {
            // The inner's queue holds up to Flowable.bufferSize() values.
            inner = new ObserveOnObserver<T>(this, Flowable.bufferSize());
            // Downstream sees onSubscribe before any value the source emits.
            downstream.onSubscribe(this);
            source.subscribe(inner);
        }

        @Override
        public void offer(ObserveOnObserver<T> in, T value) {
            in.queue().offer(value);
            drain();
        }

        @Override
        public void error(ObserveOnObserver<T> in, Throwable e) {
            // Set before done, so a drain that sees done also finds the error.
            error = e;
            in.setDone();
            drain();
        }

        @Override
        public void innerComplete(ObserveOnObserver<T> in) {
            in.setDone();
            drain();
        }

        @Override
        public void drain() {
            // Only the 0-to-1 step schedules; later calls raise the count the running drain will
            // serve.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            // The number of drain requests this pass accounts for.
            int missed = 1;
            ObserveOnObserver<T> in = inner;
            for (;;) {
                ElementQueue<T> q = in.queue();
                while (q != null) {
                    if (disposed) {
                        q.clear();
                        return;
                    }
                    // done is read before poll: done followed by an empty poll means no value can
                    // follow.
                    boolean done = in.isDone();
                    T v;
                    try {
                        v = q.poll();
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        in.dispose();
                        error = e;
                        v = null;
                        done = true;
                    }
                    if (done && v == null) {
                        // Set before signalling so any further drain stops at once.
                        disposed = true;
                        worker.dispose();
                        if (error != null) {
                            downstream.onError(error);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    // Empty but not done: wait for the next drain request.
                    if (v == null) {
                        break;
                    }
                    downstream.onNext(v);
                }
                // Subtract what was served; if 3 more requests came meanwhile, missed is 3 and
                // another pass runs without rescheduling.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // Later calls find disposed set and do nothing.
            if (!disposed) {
                disposed = true;
                inner.dispose();
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Hands values and the error to callbacks; a failing onNext callback cancels the stream. */
    static final class ConsumerSubscriber<T> extends AtomicReference<Disposable> implements Subscriber<T>, Disposable {
        final ValueConsumer<? super T> onNext;
        final ValueConsumer<? super Throwable> onError;

        ConsumerSubscriber(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            // Values after disposal or termination are dropped.
            if (isDisposed()) {
                return;
            }
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                // Fatal errors rethrow; otherwise upstream is cancelled and the error goes to
                // onError.
                Exceptions.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Already terminated or disposed: the error cannot be delivered, so Plugins gets it.
            if (isDisposed()) {
                Plugins.onError(e);
                return;
            }
            // Marked terminated before the callback, so a reentrant signal counts as late.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing error callback reports both errors together.
                Plugins.onError(new CompositeException(e, ex));
            }
        }

        @Override
        public void onComplete() {
            // Completion only marks this terminated; no callback exists for it.
            lazySet(DisposableHelper.DISPOSED);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
