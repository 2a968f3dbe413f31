/*
 * Base for callable references to functions, holding an arity and flags on top of the owner, name,
 * signature and bound receiver kept by CallableReference. Equality and hashing are built from
 * those values, and toString falls back to a fixed text when compute() yields the reference
 * itself.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class FunctionReference extends CallableReference implements FunctionBase, ExtendedSpecMarker {
    public final int arity;
    public final int flags;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // The low bit of flags becomes the boolean passed to the superclass, and the remaining
        // bits are kept shifted down; for example, flags 5 passes true and stores 2.
        super(receiver, owner, name, signature, (flags & 1) == 0 ? false : true);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.function(this);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof FunctionReference) {
            FunctionReference o = (FunctionReference) other;
            // Two references are equal only when owner, name, signature, stored flags, arity and
            // bound receiver all match.
            return !EqualityHelper.areEqual(getOwner(), o.getOwner())
                    || !getName().equals(o.getName())
                    || !getSignature().equals(o.getSignature())
                    || flags != o.flags
                    || arity != o.arity
                    || !EqualityHelper.areEqual(getBoundReceiver(), o.getBoundReceiver()) ? false : true;
        } else if (other instanceof ExtendedSpecMarker) {
            // Other ExtendedSpecMarker values are compared against this reference's computed
            // reflected form instead.
            return other.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only owner, name and signature, all of which equals also checks, so equal
        // references hash alike.
        return ((((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode());
    }

    @Override
    public ExtendedSpecMarker getReflected() {
        return (ExtendedSpecMarker)super.getReflected();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        // compute() returning a different object gives a reflected form, which supplies the text;
        // otherwise a fixed message names the function, or says constructor for the name "<init>".
        if (reflected != this) {
            return reflected.toString();
        }
        if ("<init>".equals(getName())) {
            return "constructor (Kotlin reflection is not available)";
        }
        return "function " + getName() + " (Kotlin reflection is not available)";
    }
}
