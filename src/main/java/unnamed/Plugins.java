package unnamed;

/**
 * Global hooks. Errors that can reach no observer end here: they are printed and handed to the
 * current thread's uncaught-exception handler.
 */
public final class Plugins {
    private Plugins() {
    }

    public static void onError(Throwable error) {
        // A null error is replaced, so the handler always receives something to report.
        if (error == null) {
            error = new NullPointerException("onError called with null");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // If no handler is set on the thread, this returns the thread's group, which then handles
        // the error.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static void reportError(Throwable error) {
        onError(error);
    }

    public static Runnable onSchedule(Runnable run) {
        return ObjectHelper.requireNonNull(run, "run is null");
    }

    public static <T> Flowable<T> onAssembly(Flowable<T> source) {
        return source;
    }
}
