package unnamed;

/**
 * An operator over an upstream Publisher.
 */
public abstract class FlowableBase<T, R> extends Flowable2<R> {
    public final Publisher<T> source;

    public FlowableBase(Publisher<T> source) {
        // Checked once here, so subclasses use source without a null check.
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
