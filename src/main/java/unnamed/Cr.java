package unnamed;

/**
 * Base of the package's compiled Kotlin function references bound to a receiver, kept in b.
 */
public abstract class Cr extends ArityLambda {
    public final Object b;

    public Cr(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.b = receiver;
    }
}
