/*
 * Stateless shared function, exposed as INSTANCE, that maps a SourceFactory to the stream returned
 * by its create method.
 */
package unnamed;

public final class CreateFunction<T, R> implements Function<SourceFactory, SourceStream<? extends SourceItem>> {
    public static final CreateFunction INSTANCE = new CreateFunction();

    @Override
    public final SourceStream<? extends SourceItem> apply(SourceFactory factory) {
        return factory.create();
    }
}
