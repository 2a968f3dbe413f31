package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the package's compiled Kotlin function references bound to a receiver, which
 * they keep in receiver.
 */
public abstract class BoundFunctionReference<R> extends Lambda<R> {
    public final Object receiver;

    /**
     * Of these arguments, this class keeps only arity, which goes to Lambda, and receiver.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
