package unnamed;

/**
 * Base of the package's compiled Kotlin lambdas: it records the arity. Kotlin's own Lambda can't
 * serve, since each subclass also implements a Function of its own result type.
 */
public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
