package unnamed;

/**
 * An operator over an upstream Flowable.
 */
public abstract class SourceOperatorBase<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public SourceOperatorBase(Flowable<T> source) {
        // A null source fails here with "source is null".
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
