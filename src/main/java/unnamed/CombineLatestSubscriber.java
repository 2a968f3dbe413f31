package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the combiner's result over the latest value of every source, once each has one. Signals
 * from the sources are handled one at a time under this object's lock. A source that completes
 * without a value ends the whole stream.
 */
public final class CombineLatestSubscriber<T, R> implements Disposable {
    public final Subscriber<? super R> downstream;
    public final Function<? super Object[], ? extends R> combiner;
    /**
     * An array of a generic type can only be made unchecked.
     */
    public final Inner<T>[] subscribers;
    public final Object[] latest;
    public final boolean delayErrors;
    public int nonEmptySources;
    public int completedSources;
    public Throwable error;
    public boolean done;
    public volatile boolean cancelled;

    public CombineLatestSubscriber(Subscriber<? super R> downstream, Function<? super Object[], ? extends R> combiner, int n, boolean delayErrors) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.delayErrors = delayErrors;
        this.latest = new Object[n];
        this.subscribers = new Inner[n];
        for (int i = 0; i < n; i++) {
            subscribers[i] = new Inner<T>(this, i);
        }
    }

    /** bufferSize is the capacity hint of the original; signals here are not buffered. */
    public void subscribe(Publisher<? extends T>[] sources, int bufferSize) {
        // Downstream gets this before any source is subscribed, so it can cancel early. The loop
        // stops once a source ends the stream during subscribe.
        downstream.onSubscribe(this);
        for (int i = 0; i < subscribers.length; i++) {
            if (done || cancelled) {
                return;
            }
            sources[i].subscribe(subscribers[i]);
        }
    }

    public synchronized void innerNext(int index, T value) {
        if (done || cancelled) {
            return;
        }
        // A null slot means that source has no value yet; each source is counted once.
        if (latest[index] == null) {
            nonEmptySources++;
        }
        latest[index] = value;
        if (nonEmptySources != latest.length) {
            return;
        }
        R v;
        try {
            // The combiner gets a copy, so later values do not change an array it keeps.
            v = ObjectHelper.requireNonNull(combiner.apply(latest.clone()), "The combiner returned a null value");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The sources are disposed and done is set before onError, so nothing else reaches
            // downstream after it.
            dispose();
            done = true;
            downstream.onError(e);
            return;
        }
        downstream.onNext(v);
    }

    public synchronized void innerError(int index, Throwable e) {
        if (done || cancelled) {
            // An error after the end goes to Plugins and is not signalled a second time.
            Plugins.onError(e);
            return;
        }
        if (!delayErrors) {
            dispose();
            done = true;
            downstream.onError(e);
            return;
        }
        // With delayErrors the error is kept and the source counts as completed.
        error = error == null ? e : new CompositeException(error, e);
        innerComplete(index);
    }

    public synchronized void innerComplete(int index) {
        if (done || cancelled) {
            return;
        }
        // A source with a value counts toward completion; one with none ends the stream at once,
        // since no result can be made. Example: with three valued sources, the third completion
        // ends it.
        if (latest[index] != null && ++completedSources != latest.length) {
            return;
        }
        dispose();
        done = true;
        // A kept error wins over completion.
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // cancelled is set first, so signals still arriving are dropped.
        cancelled = true;
        for (Inner<T> s : subscribers) {
            DisposableHelper.dispose(s);
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    public static final class Inner<T> extends AtomicReference<Disposable> implements Subscriber<T> {
        public final CombineLatestSubscriber<T, ?> parent;
        public final int index;

        public Inner(CombineLatestSubscriber<T, ?> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each Inner holds its source's Disposable, set once, for dispose.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            parent.innerNext(index, t);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(index, e);
        }

        @Override
        public void onComplete() {
            parent.innerComplete(index);
        }
    }
}
