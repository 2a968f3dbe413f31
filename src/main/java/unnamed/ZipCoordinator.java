package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Waits for one value from each source and emits the zipper's result. The count is the number of
 * values still awaited; 0 or less means done or disposed.
 */
public final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
    public final Observer<? super R> downstream;
    public final Function<? super Object[], ? extends R> zipper;
    public final ZipObserver<T>[] observers;
    public final Object[] values;

    public ZipCoordinator(Observer<? super R> downstream, int n, Function<? super Object[], ? extends R> zipper) {
        // The count starts at n: one value awaited from each source.
        super(n);
        this.downstream = downstream;
        this.zipper = zipper;
        this.observers = new ZipObserver[n];
        for (int i = 0; i < n; i++) {
            observers[i] = new ZipObserver<T>(this, i);
        }
        this.values = new Object[n];
    }

    public void onNext(T value, int index) {
        values[index] = value;
        // Only the last awaited value brings the count to 0, so the zipper runs once. Each call
        // decrements whatever its index, so every source must send at most one value.
        if (decrementAndGet() == 0) {
            R v;
            try {
                v = ObjectHelper.requireNonNull(zipper.apply(values), "The zipper returned a null value");
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other error goes downstream in place of the
                // value.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onNext(v);
        }
    }

    public void onError(Throwable e, int index) {
        // getAndSet(0) lets only the first error or dispose act; an error after success or
        // disposal goes to Plugins.onError, since downstream is already done.
        if (getAndSet(0) > 0) {
            for (int i = 0; i < observers.length; i++) {
                // The failing source is skipped, as it has already terminated.
                if (i != index) {
                    observers[i].dispose();
                }
            }
            downstream.onError(e);
        } else {
            Plugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        // Same guard as onError: disposing after success or an error does nothing.
        if (getAndSet(0) > 0) {
            for (ZipObserver<T> o : observers) {
                o.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() <= 0;
    }

    public static final class ZipObserver<T> extends AtomicReference<Disposable> implements Observer<T> {
        public final ZipCoordinator<T, ?> parent;
        public final int index;

        public ZipObserver(ZipCoordinator<T, ?> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            parent.onNext(t, index);
        }

        @Override
        public void onError(Throwable e) {
            parent.onError(e, index);
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
