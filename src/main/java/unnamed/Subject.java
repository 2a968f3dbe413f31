package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream fed by hand: each value given to onNext goes to every current subscriber. After
 * onError or onComplete, a new subscriber gets that terminal signal at once.
 */
public abstract class Subject<T> extends AbstractProcessor<T> implements SubscriptionManager<T> {
    public static final SubscriptionHandle[] EMPTY = new SubscriptionHandle[0];
    public static final SubscriptionHandle[] TERMINATED = new SubscriptionHandle[0];

    /**
     * Holds EMPTY, a copied array of live handles, or TERMINATED; each change swaps in a new array
     * by compare-and-set, so readers iterate a snapshot.
     */
    public final AtomicReference<SubscriptionHandle<T>[]> subscribers = new AtomicReference<SubscriptionHandle<T>[]>(EMPTY);
    public Throwable error;

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        SubscriptionHandle<T> handle = new SubscriptionHandle<T>(s, this);
        s.onSubscribe(handle);
        // add fails only after termination; the stored error then tells onError from onComplete.
        if (add(handle)) {
            // The handle may be cancelled inside onSubscribe; it was still added, so it is taken
            // out again and gets nothing.
            if (handle.cancelled) {
                remove(handle);
                return;
            }
            T value = current();
            if (value != null) {
                s.onNext(value);
            }
        } else if (error != null) {
            s.onError(error);
        } else {
            s.onComplete();
        }
    }

    /** The value a new subscriber gets first, or null. */
    public T current() {
        return null;
    }

    public boolean add(SubscriptionHandle<T> handle) {
        for (;;) {
            SubscriptionHandle<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            SubscriptionHandle<T>[] b = new SubscriptionHandle[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = handle;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void remove(SubscriptionHandle<T> handle) {
        for (;;) {
            SubscriptionHandle<T>[] a = subscribers.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == handle) {
                    j = i;
                    break;
                }
            }
            // A handle that is not in the array, e.g. one already removed, leaves the array
            // unchanged.
            if (j < 0) {
                return;
            }
            SubscriptionHandle<T>[] b;
            // Goes back to EMPTY, never a fresh empty array, since TERMINATED is also zero-length
            // and only identity tells them apart.
            if (a.length == 1) {
                b = EMPTY;
            } else {
                b = new SubscriptionHandle[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null.");
        for (SubscriptionHandle<T> h : subscribers.get()) {
            if (!h.cancelled) {
                h.downstream.onNext(t);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.requireNonNull(e, "onError called with null.");
        // A second terminal signal goes to Plugins.onError, not to subscribers.
        if (subscribers.get() == TERMINATED) {
            Plugins.onError(e);
            return;
        }
        // error is written before the swap to TERMINATED, so a subscriber whose add fails
        // afterwards finds it set.
        error = e;
        for (SubscriptionHandle<T> h : subscribers.getAndSet(TERMINATED)) {
            if (!h.cancelled) {
                h.downstream.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        // A repeated onComplete, or one after onError, is dropped.
        if (subscribers.get() == TERMINATED) {
            return;
        }
        for (SubscriptionHandle<T> h : subscribers.getAndSet(TERMINATED)) {
            if (!h.cancelled) {
                h.downstream.onComplete();
            }
        }
    }
}
