package unnamed;

/**
 * A function of no argument: Kotlin's Function0, so Kotlin code can call it as a lambda.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
