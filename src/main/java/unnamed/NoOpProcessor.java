/*
 * Wraps a Flowable source via SourceOperatorBase and ignores every value passed to accept.
 */
package unnamed;

public final class NoOpProcessor<T> extends SourceOperatorBase<T, T> implements ValueConsumer<T> {
    public NoOpProcessor(Flowable<T> source) {
        super(source);
    }

    @Override // unnamed.ValueConsumer
    public void accept(T value) {
    }
}
