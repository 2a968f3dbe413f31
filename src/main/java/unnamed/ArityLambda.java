package unnamed;

import java.io.Serializable;

/**
 * Base of the package's Kotlin lambdas: a function of a fixed arity.
 */
public abstract class ArityLambda implements Serializable {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
