package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the value to a single source and subscribes to it; downstream then holds that source's
 * Disposable through this one.
 */
public final class ObservableFlatMapObserver<T, R> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final Observer<? super R> downstream;
    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public ObservableFlatMapObserver(Observer<? super R> downstream, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. Downstream is told once, with this object as
        // its handle.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        SingleSource<? extends R> source;
        try {
            // A mapper that returns null is reported to downstream the same way as a mapper that
            // throws.
            source = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        // If a dispose happened while mapper ran, the mapped source is not subscribed.
        if (!isDisposed()) {
            source.subscribe(new ObserverWrapper<R>(this, downstream));
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
