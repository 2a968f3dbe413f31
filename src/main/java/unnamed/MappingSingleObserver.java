package unnamed;

/**
 * Passes the mapped value on; a failing or null mapping becomes the error.
 */
public final class MappingSingleObserver<T, R> implements Observer<T> {
    public final Observer<? super R> downstream;
    public final Function<? super T, ? extends R> mapper;

    public MappingSingleObserver(Observer<? super R> downstream, Function<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        R v;
        try {
            // A null from mapper fails like a throw; fatal errors are rethrown, others go to
            // onError.
            v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        // Reached only after a successful mapping.
        downstream.onNext(v);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
