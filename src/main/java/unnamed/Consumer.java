package unnamed;

/**
 * The name most callers give ValueConsumer, so a Consumer goes wherever a ValueConsumer is taken.
 */
public interface Consumer<T> extends ValueConsumer<T> {
}
