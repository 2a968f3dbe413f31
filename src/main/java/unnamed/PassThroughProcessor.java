/*
 * Wraps a Flowable source in SourceOperatorBase, adding no behaviour of its own.
 */
package unnamed;

public final class PassThroughProcessor<T> extends SourceOperatorBase<T, T> {
    public PassThroughProcessor(Flowable<T> source) {
        super(source);
    }
}
