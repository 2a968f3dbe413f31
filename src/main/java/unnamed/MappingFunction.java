/*
 * Adapts a repository check into a one-argument function: apply passes the input string along with
 * the source and options fixed at construction, and returns the check's result unchanged.
 */
package unnamed;

public final class MappingFunction<T, R> implements pm<String, Nl<? extends Boolean>> {
    public final Repository repository;
    public final Source source;
    public final EventType options;

    public MappingFunction(final Repository repository,
                           final Source source,
                           final EventType options) {
        this.repository = repository;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Nl<? extends Boolean> apply(String input) {
        return this.repository.check(this.source, input, this.options);
    }
}
