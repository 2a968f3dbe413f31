package unnamed;

/**
 * A result that may be absent.
 */
public final class OptionalResult<T> {
    /**
     * One shared absent instance serves every type, since it holds no value.
     */
    public static final OptionalResult<Object> ABSENT = new OptionalResult<>(null);

    public final T value;

    /**
     * Unlike of, the constructor accepts null, which makes another absent result.
     */
    public OptionalResult(T value) {
        this.value = value;
    }

    public static <T> OptionalResult<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new OptionalResult<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalResult<T> absent() {
        return (OptionalResult<T>) ABSENT;
    }

    public final boolean isPresent() {
        return value != null;
    }

    public final T orElse(T other) {
        return value != null ? value : other;
    }

    public final T get() {
        if (value == null) {
            throw new IllegalStateException("value is absent");
        }
        return value;
    }
}
