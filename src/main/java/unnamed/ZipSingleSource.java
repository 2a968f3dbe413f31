/*
 * Zips the values of an array of single-value sources through a zipper and emits the result to an
 * Observer. A lone source is mapped directly, while several are coordinated by a ZipCoordinator.
 */
package unnamed;

import java.util.Objects;

public final class ZipSingleSource<T, R> extends Observable<R> {
    public final SingleSource<? extends T>[] sources;
    public final Function<? super Object[], ? extends R> zipper;

    public ZipSingleSource(SingleSource<? extends T>[] sources, Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    public final class ZipperFunction implements Function<T, R> {
        @Override
        public R apply(T t) {
            // The single value goes into a one-element array so the same zipper serves both paths;
            // a null result becomes a NullPointerException with this message.
            return (R) Objects.requireNonNull(zipper.apply(new Object[]{t}),
                "The zipper returned a null value");
        }
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        SingleSource<? extends T>[] sources = this.sources;
        int n = sources.length;
        if (n == 1) {
            sources[0].subscribe(new MappingSingleObserver<T, R>(observer, new ZipperFunction()));
            return;
        }

        ZipCoordinator<T, R> zc = new ZipCoordinator<T, R>(observer, n, zipper);

        // The coordinator is handed downstream before any source is subscribed, so a dispose from
        // the observer stops the loop early.
        observer.onSubscribe(zc);

        for (int i = 0; i < n; i++) {
            if (zc.isDisposed()) {
                return;
            }

            SingleSource<? extends T> s = sources[i];

            // A null source is reported as an error for its index, and the sources after it are
            // never subscribed.
            if (s == null) {
                zc.onError(new NullPointerException("One of the sources is null"), i);
                return;
            }

            s.subscribe(zc.observers[i]);
        }
    }
}
