package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Removes cancelled tasks from the registered executors' queues and forgets executors that are
 * shut down.
 */
public final class PurgeTask implements Runnable {
    @Override
    public void run() {
        // Iterates over a copy of the keys, so removing a shut-down executor during the loop does
        // not disturb the iteration.
        for (ScheduledThreadPoolExecutor e : new ArrayList<>(PurgeSupport.executors.keySet())) {
            if (e.isShutdown()) {
                PurgeSupport.executors.remove(e);
            } else {
                e.purge();
            }
        }
    }
}
