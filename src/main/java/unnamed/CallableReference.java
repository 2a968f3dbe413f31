package unnamed;

/**
 * A reference to a callable: its receiver, owner, name and signature, and its reflected form,
 * computed once.
 */
public abstract class CallableReference implements KCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /**
     * Caches the result of computeReflected. It stays null until the first compute.
     */
    public KCallable reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    public KCallable compute() {
        // Computed on the first call and reused after that.
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }

    public KCallable getReflected() {
        KCallable result = compute();
        // A computeReflected that returns this object means there is no reflected form, which is
        // reported as reflection being unavailable.
        if (result == this) {
            throw new UnsupportedOperationException("Kotlin reflection is not available");
        }
        return result;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public Class getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }
}
