package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each upstream value to a Publisher and emits their values one Publisher after another, in
 * upstream order. Up to maxConcurrency of them are subscribed at once; each buffers its values in
 * its ObserveOnObserver until it is the one being emitted. The inherited integer counts the drain
 * requests not yet served.
 */
public final class ConcatMapSubscriber<T, R> extends AtomicInteger implements Subscriber<T>, Disposable, ObserveOnSubscriber<R> {
    public final Subscriber<? super R> downstream;
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;
    public final int maxConcurrency;
    public final int prefetch;
    public final ErrorMode errorMode;
    public final ArrayDeque<ObserveOnObserver<R>> active = new ArrayDeque<>();
    public final ArrayDeque<Publisher<? extends R>> pending = new ArrayDeque<>();
    public final AtomicThrowable errors = new AtomicThrowable();
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;

    public ConcatMapSubscriber(Subscriber<? super R> downstream, Function<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrency, int prefetch, ErrorMode errorMode) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first subscription is taken.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        Publisher<? extends R> p;
        try {
            p = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Upstream is stopped before the error, so no more values are mapped.
            upstream.dispose();
            onError(e);
            return;
        }
        // pending and active are guarded by this lock; the counter serialises draining.
        synchronized (this) {
            pending.offer(p);
        }
        subscribeMore();
        drain();
    }

    @Override
    public void onError(Throwable e) {
        // addThrowable fails once the errors are terminated; that error goes to Plugins.
        if (errors.addThrowable(e)) {
            done = true;
            drain();
        } else {
            Plugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    public void subscribeMore() {
        for (;;) {
            Publisher<? extends R> p;
            ObserveOnObserver<R> inner;
            synchronized (this) {
                // At most maxConcurrency Publishers are active. Subscribing happens outside the
                // lock, since a Publisher may signal during subscribe and call back in here.
                if (cancelled || active.size() >= maxConcurrency || pending.isEmpty()) {
                    return;
                }
                p = pending.poll();
                inner = new ObserveOnObserver<R>(this, prefetch);
                // active is in subscription order, which is upstream order; only its head is
                // emitted.
                active.offer(inner);
            }
            p.subscribe(inner);
        }
    }

    @Override
    public void offer(ObserveOnObserver<R> inner, R value) {
        // Values wait in their own inner's queue until that inner reaches the head.
        inner.queue().offer(value);
        drain();
    }

    @Override
    public void error(ObserveOnObserver<R> inner, Throwable e) {
        if (errors.addThrowable(e)) {
            inner.setDone();
            // With END, upstream keeps running and the error comes after everything; otherwise no
            // more upstream values are taken.
            if (errorMode != ErrorMode.END) {
                upstream.dispose();
            }
            drain();
        } else {
            Plugins.onError(e);
        }
    }

    @Override
    public void innerComplete(ObserveOnObserver<R> inner) {
        inner.setDone();
        drain();
    }

    @Override
    public void drain() {
        // Only the call that raises the counter from 0 runs the loop. Other calls just add one, so
        // the loop runs again for them.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                if (cancelled) {
                    cancelAll();
                    return;
                }
                // IMMEDIATE fails at once, even in the middle of an inner.
                if (errorMode == ErrorMode.IMMEDIATE && errors.get() != null) {
                    fail();
                    return;
                }
                ObserveOnObserver<R> inner;
                boolean noPending;
                synchronized (this) {
                    inner = active.peek();
                    noPending = pending.isEmpty();
                }
                if (inner == null) {
                    // The stream ends only with upstream done, nothing pending and nothing active.
                    // cancelled is then set, so later drains only clean up.
                    if (done && noPending) {
                        Throwable e = errors.terminate();
                        if (e != null) {
                            downstream.onError(e);
                        } else {
                            downstream.onComplete();
                        }
                        cancelled = true;
                    }
                    break;
                }
                // The head is not finished; later signals call drain again.
                if (!emit(inner)) {
                    break;
                }
                synchronized (this) {
                    active.poll();
                }
                // BOUNDARY reports an error only once the current inner has finished.
                if (errorMode == ErrorMode.BOUNDARY && errors.get() != null) {
                    fail();
                    return;
                }
                // A slot has freed, so the next pending Publisher can be subscribed.
                subscribeMore();
            }
            // Requests that came in during the pass are served by another pass before leaving.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /** Emits what inner holds; true once it is done and empty. */
    public boolean emit(ObserveOnObserver<R> inner) {
        ElementQueue<R> q = inner.queue();
        // With no queue there is nothing to emit from this inner yet.
        if (q == null) {
            return false;
        }
        for (;;) {
            if (cancelled || (errorMode == ErrorMode.IMMEDIATE && errors.get() != null)) {
                return false;
            }
            // done is read before poll. An empty poll after that proves the inner finished; a
            // value that arrived in between is not skipped.
            boolean d = inner.isDone();
            R v;
            try {
                v = q.poll();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failed poll is recorded and the inner is treated as finished.
                errors.addThrowable(e);
                inner.dispose();
                return true;
            }
            if (v == null) {
                return d;
            }
            downstream.onNext(v);
        }
    }

    public void fail() {
        cancelled = true;
        cancelAll();
        // terminate hands the error out once, so it reaches downstream a single time.
        downstream.onError(errors.terminate());
    }

    public void cancelAll() {
        upstream.dispose();
        synchronized (this) {
            for (ObserveOnObserver<R> inner : active) {
                inner.dispose();
            }
            active.clear();
            pending.clear();
        }
    }

    @Override
    public void dispose() {
        // The first dispose stops upstream; drain then runs cancelAll inside the serialised loop.
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            drain();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}
