package unnamed;

/**
 * A thread made by NamedThreadFactory for work that must not block.
 */
public final class WrappedThread extends Thread {
    public WrappedThread(Runnable run, String name) {
        // Only names the thread; it adds nothing to Thread.
        super(run, name);
    }
}
