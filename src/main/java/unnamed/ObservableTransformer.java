package unnamed;

/**
 * Turns a source into another, such as one that retries it.
 */
public interface ObservableTransformer<Upstream, Downstream> {
    /**
     * The result is a SingleSource, so Observable.wrap can turn it back into an Observable.
     */
    SingleSource<Downstream> apply(Observable<Upstream> upstream);
}
