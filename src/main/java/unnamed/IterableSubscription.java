package unnamed;

import java.util.Iterator;

/**
 * Emits an iterator's items; IterableFlowable has already seen that it has a first one. fastPath
 * is set when the subscriber fuses synchronously: it then pulls the items through poll and drain
 * is not run. The inherited integer is 0 while active and 1 once cancelled.
 */
public final class IterableSubscription<T> extends IntQueueSubscription<T> {
    public final Subscriber<? super T> downstream;
    public Iterator<? extends T> it;
    public boolean fastPath;
    public boolean once;

    public IterableSubscription(Subscriber<? super T> downstream, Iterator<? extends T> it) {
        this.downstream = downstream;
        this.it = it;
    }

    @Override
    public int requestFusion(int mode) {
        // Only synchronous fusion is taken; any other mode gets 0, and the items then go out
        // through drain.
        if ((mode & 1) != 0) {
            fastPath = true;
            return 1;
        }
        return 0;
    }

    @Override
    public T poll() {
        if (it == null) {
            return null;
        }
        // The first poll skips hasNext, because the source already saw a first item.
        if (!once) {
            once = true;
        } else if (!it.hasNext()) {
            return null;
        }
        return ObjectHelper.requireNonNull(it.next(), "Iterator.next() returned a null value");
    }

    @Override
    public boolean isEmpty() {
        // Until the first poll, only a cleared iterator counts as empty.
        return it == null || (once && !it.hasNext());
    }

    @Override
    public void clear() {
        it = null;
    }

    @Override
    public void cancel() {
        set(1);
    }

    @Override
    public boolean isCancelled() {
        return get() != 0;
    }

    /**
     * Emits until cancelled or done, counting no requests; each step checks cancellation again, as
     * onNext may cancel.
     */
    public void drain() {
        Iterator<? extends T> iterator = it;
        Subscriber<? super T> s = downstream;
        for (;;) {
            if (isCancelled()) {
                return;
            }
            T v;
            try {
                // Starts with next, not hasNext, since a first item is known; a null item becomes
                // onError.
                v = ObjectHelper.requireNonNull(iterator.next(), "Iterator.next() returned a null value");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.onError(e);
                return;
            }
            if (isCancelled()) {
                return;
            }
            s.onNext(v);
            if (isCancelled()) {
                return;
            }
            boolean more;
            try {
                more = iterator.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.onError(e);
                return;
            }
            if (!more) {
                if (!isCancelled()) {
                    s.onComplete();
                }
                return;
            }
        }
    }
}
