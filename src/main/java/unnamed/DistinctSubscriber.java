package unnamed;

/**
 * Drops a value whose key the comparer finds equal to the key of the value before it.
 */
public final class DistinctSubscriber<T, K> implements Subscriber<T>, Disposable {
    public final Subscriber<? super T> downstream;
    public final Function<? super T, K> keySelector;
    public final BiPredicate<? super K, ? super K> comparer;
    public Disposable upstream;
    public K last;
    public boolean hasValue;
    public boolean done;

    public DistinctSubscriber(Subscriber<? super T> downstream, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe is disposed and reported instead of replacing upstream.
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
        K key;
        try {
            key = keySelector.apply(t);
            // The first value always passes, since there is no earlier key to compare with.
            if (hasValue && comparer.test(last, key)) {
                // The key is still updated, so each value is compared with the one just before it.
                last = key;
                return;
            }
        } catch (Throwable e) {
            // A non-fatal failure of the key selector or comparer cancels upstream and ends the
            // stream with that error.
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        hasValue = true;
        last = key;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // After the end the error cannot go downstream, so it goes to Plugins.
        if (done) {
            Plugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
