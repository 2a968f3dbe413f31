package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A source of one value or one error; subclasses do the work in subscribeActual.
 */
public abstract class Observable<T> implements SingleSource<T> {

    public static <T> Observable<T> just(T item) {
        // A null item throws here, when the chain is built, and not later when something
        // subscribes.
        ObjectHelper.requireNonNull(item, "item is null");
        return new CallableObservable<T>(new ConstantCallable<Object, T>(item));
    }

    public static <T> Observable<T> wrap(SingleSource<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        // An Observable is returned as it is instead of being wrapped a second time.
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
                            // A predicate that throws turns into the error signal. throwIfFatal
                            // gets to see the throwable first.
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

    /** A source that calls callable for each subscriber and signals its result or its failure. */
    public static <T> Observable<T> fromCallable(java.util.concurrent.Callable<? extends T> callable) {
        return new CallableObservable<T>(callable);
    }

    /** Passes on the value mapper gives for it; a failing or null mapping becomes the error. */
    public final <R> Observable<R> map(final Function<? super T, ? extends R> mapper) {
        final Observable<T> source = this;
        return new Observable<R>() {
            @Override
            public void subscribeActual(Observer<? super R> observer) {
                source.subscribe(new MappingSingleObserver<T, R>(observer, mapper));
            }
        };
    }

    /** Maps the value to a stream of any number of values and signals what that stream signals. */
    public final <R> Flowable2<R> flatMapStream(final Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // This is wrapped as a Flowable so the mapped stream is concatenated after it, and an
        // error ends the whole stream at once.
        return new FlowableConcatMap<T, R>(new SingleToFlowable<T>(this), mapper, ErrorMode.IMMEDIATE, 2, 2);
    }

    /** Signals the value or the error on a worker of scheduler. */
    public final Observable<T> observeOn(final Scheduler scheduler) {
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
                    public void onNext(final T t) {
                        // Each signal is handed to scheduler separately with zero delay. With
                        // NoopScheduler, it runs on the thread that signalled it.
                        scheduler.scheduleDirect(() -> observer.onNext(t), 0L, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        scheduler.scheduleDirect(() -> observer.onError(e), 0L, TimeUnit.MILLISECONDS);
                    }
                });
            }
        };
    }

    /** Subscribes to this on a worker of scheduler. */
    public final Observable<T> subscribeOn(final Scheduler scheduler) {
        final Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(final Observer<? super T> observer) {
                // upstream holds the source's Disposable once the source has subscribed on the
                // scheduler. task holds the scheduled subscribe. dispose cancels both stages.
                final SequentialDisposable upstream = new SequentialDisposable();
                final SequentialDisposable task = new SequentialDisposable();
                // Downstream gets its Disposable before the source is subscribed, which may happen
                // later and on another thread.
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        task.dispose();
                        upstream.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return upstream.isDisposed();
                    }
                });
                task.replace(scheduler.scheduleDirect(() -> source.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        upstream.replace(d);
                    }

                    @Override
                    public void onNext(T t) {
                        observer.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                }), 0L, TimeUnit.MILLISECONDS));
            }
        };
    }

    /** Signals the value or the error after delay, on scheduler. */
    public final Observable<T> delay(long delay, TimeUnit unit, Scheduler scheduler) {
        return new DelayedSingle<T>(this, delay, unit, scheduler, false);
    }

    /** Turns an error into the value valueSupplier gives for it. */
    public final Observable<T> onErrorReturn(final Function<? super Throwable, ? extends T> valueSupplier) {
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
                        observer.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        T value;
                        try {
                            // A null result from valueSupplier counts as a failure of the
                            // supplier.
                            value = ObjectHelper.requireNonNull(valueSupplier.apply(e), "The valueSupplier returned a null value");
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            // The error signalled keeps both the source's error and the supplier's
                            // failure.
                            observer.onError(new CompositeException(e, ex));
                            return;
                        }
                        observer.onNext(value);
                    }
                });
            }
        };
    }

    public final Observable<T> doOnSubscribe(Consumer<? super Disposable> onSubscribe) {
        return peek(onSubscribe, null, null, null);
    }

    public final Observable<T> doOnSuccess(Consumer<? super T> onSuccess) {
        return peek(null, onSuccess, null, null);
    }

    public final Observable<T> doOnError(Consumer<? super Throwable> onError) {
        return peek(null, null, onError, null);
    }

    /** Runs onFinally once, after the value or the error has been signalled or on dispose. */
    public final Observable<T> doFinally(Action onFinally) {
        return peek(null, null, null, onFinally);
    }

    /** Calls the given callbacks (each may be null) beside the signals; a failing callback becomes the error. */
    final Observable<T> peek(final Consumer<? super Disposable> onSubscribe, final Consumer<? super T> onSuccess,
            final Consumer<? super Throwable> onError, final Action onFinally) {
        final Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(final Observer<? super T> observer) {
                // finished makes onFinally run at most once, on whichever of dispose, value or
                // error comes first.
                final java.util.concurrent.atomic.AtomicBoolean finished = new java.util.concurrent.atomic.AtomicBoolean();
                final Runnable runFinally = () -> {
                    if (onFinally != null && finished.compareAndSet(false, true)) {
                        try {
                            onFinally.run();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            // A failing onFinally cannot be signalled to observer, which has
                            // already ended or been disposed, so it goes to Plugins.
                            Plugins.onError(ex);
                        }
                    }
                };
                source.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        if (onSubscribe != null) {
                            try {
                                onSubscribe.accept(d);
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                // A failing onSubscribe cancels the source, and downstream still
                                // gets onSubscribe, with an already disposed Disposable, before it
                                // gets the error.
                                d.dispose();
                                observer.onSubscribe(Disposables.disposed());
                                observer.onError(ex);
                                return;
                            }
                        }
                        // Wrapped so that disposing from downstream also runs onFinally.
                        observer.onSubscribe(new Disposable() {
                            @Override
                            public void dispose() {
                                d.dispose();
                                runFinally.run();
                            }

                            @Override
                            public boolean isDisposed() {
                                return d.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onNext(T t) {
                        if (onSuccess != null) {
                            try {
                                onSuccess.accept(t);
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                observer.onError(ex);
                                runFinally.run();
                                return;
                            }
                        }
                        observer.onNext(t);
                        // onFinally runs after the value has been passed on, never before it.
                        runFinally.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onError != null) {
                            try {
                                onError.accept(e);
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                // The failure of onError is added alongside the source's error and
                                // does not replace it.
                                e = new CompositeException(e, ex);
                            }
                        }
                        observer.onError(e);
                        runFinally.run();
                    }
                });
            }
        };
    }

    /** Calls onSuccess with the value or onError with the error; the result cancels the wait. */
    public final Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        // The observer itself is returned as the handle that cancels the wait.
        ConsumerObserver<T> observer = new ConsumerObserver<T>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // NullPointerException passes through unchanged. Any other failure is reported to
            // Plugins and rethrown inside a NullPointerException, so subscribe throws only that
            // type.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Plugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Subclasses start the work for observer here. subscribe surrounds this call with the null
     * check and the error handling.
     */
    public abstract void subscribeActual(Observer<? super T> observer);
}
