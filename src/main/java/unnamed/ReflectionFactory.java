package unnamed;

/**
 * Without a reflection library a function reference is its own reflected form.
 */
public abstract class ReflectionFactory {
    public static KCallable function(FunctionReference reference) {
        // Returns the reference itself; no separate reflected object is made.
        return reference;
    }
}
