/*
 * Abstract base whose isEnabled check is final, so subclasses cannot override it.
 */
package unnamed;

public abstract class AbstractGate {
    public final boolean isEnabled() {
        throw null;
    }
}
