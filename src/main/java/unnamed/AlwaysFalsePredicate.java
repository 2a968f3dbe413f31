/*
 * Function that answers false for every Throwable, through one shared INSTANCE.
 */
package unnamed;

public final class AlwaysFalsePredicate<T, R> implements Function<Throwable, Boolean> {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate<>();

    @Override
    public final Boolean apply(Throwable t) {
        return Boolean.FALSE;
    }
}
