package io.presage.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs a {@link StreamLoader} on an executor and reports its outcome to a listener, on the main
 * thread when asked, else on the executor's thread.
 */
public final class LoaderExecutor {
    private LoaderExecutor() {
    }

    public interface Listener {
        void onLoaded(StreamLoader loader, LoadResult result);

        void onError(StreamLoader loader, Exception cause, int code);
    }

    public static void execute(Executor executor, final boolean onMainThread, final StreamLoader loader, final Listener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The report is built first and run afterwards. The listener therefore never runs
                // inside the try, and its own exceptions are not reported as load errors.
                Runnable report;
                try {
                    final LoadResult result = loader.load();
                    report = new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoaded(loader, result);
                        }
                    };
                } catch (final Exception e) {
                    // Every exception from load ends in onError with code 0.
                    report = new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(loader, e, 0);
                        }
                    };
                }
                if (onMainThread) {
                    // Posting runs the report later on the main thread, after this task has ended.
                    new Handler(Looper.getMainLooper()).post(report);
                } else {
                    // Otherwise the listener runs on the executor's thread before the task ends.
                    report.run();
                }
            }
        });
    }
}
