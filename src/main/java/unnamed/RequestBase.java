/*
 * Abstract FunctionReference subtype whose constructor passes arity, receiver, owner class, name,
 * signature and flags straight to FunctionReference.
 */
package unnamed;

public abstract class RequestBase extends FunctionReference {

    public RequestBase(int arity,
                       Object receiver,
                       Class owner,
                       String name,
                       String signature,
                       int flags) {
        super(arity, receiver, owner, name, signature, flags);

    }
}
