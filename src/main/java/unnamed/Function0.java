package unnamed;

/**
 * A function of no argument; a Kotlin Function0, so Kotlin lambdas and these pass for each other.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
