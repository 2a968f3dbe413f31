package unnamed;

/**
 * Maps one value to another; a Kotlin Function1.
 */
public interface ValueMapper<T, R> extends kotlin.jvm.functions.Function1<T, R> {
}
