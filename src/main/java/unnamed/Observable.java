package unnamed;

/**
 * A source of one value or one error; subclasses do the work in subscribeActual.
 */
public abstract class Observable<T> implements SingleSource<T> {

    public static <T> Observable<T> just(T item) {
        ObjectHelper.requireNonNull(item, "item is null");
        return new CallableObservable<T>(new ConstantCallable<Object, T>(item));
    }

    public static <T> Observable<T> wrap(SingleSource<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        return new WrappedObservable<T>(source);
    }

    /** Passes the value on only if predicate accepts it; otherwise nothing follows. */
    public final Observable<T> filter(final Predicate<? super T> predicate) {
        final Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(final Observer<? super T> observer) {
                source.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T t) {
                        boolean pass;
                        try {
                            pass = predicate.test(t);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        if (pass) {
                            observer.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** Maps the value to another single source and signals what that source signals. */
    public final <R> Observable<R> lookupSingle(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new ObservableFlatMap<T, R>(this, mapper);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Plugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
