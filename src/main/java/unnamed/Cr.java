package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the package's compiled Kotlin function references bound to a receiver, kept in b.
 */
public abstract class Cr<R> extends Lambda<R> {
    public final Object b;

    public Cr(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.b = receiver;
    }
}
