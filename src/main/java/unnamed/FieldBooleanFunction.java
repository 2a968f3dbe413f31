/*
 * Function that ignores its input and returns the held BooleanHolder's value, read fresh on each
 * call.
 */
package unnamed;

public final class FieldBooleanFunction<T, R> implements Function<Boolean, Boolean> {

    public final BooleanHolder source;

    public FieldBooleanFunction(BooleanHolder source) {
        this.source = source;
    }

    @Override
    public final Boolean apply(Boolean input) {
        return this.source.value;
    }
}
