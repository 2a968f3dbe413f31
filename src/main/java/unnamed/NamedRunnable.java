/*
 * Runs subclass work under a thread name formatted once in the constructor, then restores the
 * thread's previous name.
 */
package unnamed;

/**
 * Runnable implementation which sets its thread name while it runs.
 */
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = EmptyArrays.format(format, args);
    }

    @Override
    public final void run() {
        final String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
