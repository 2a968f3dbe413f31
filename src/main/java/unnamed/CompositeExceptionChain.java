/*
 * Runtime exception whose getMessage always returns the same fixed heading.
 */
package unnamed;

public final class CompositeExceptionChain extends RuntimeException {
    @Override
    public String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
