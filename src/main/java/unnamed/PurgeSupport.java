/*
 * Static setup for a background purge executor, configured by the rx2.purge-enabled and
 * rx2.purge-period-seconds properties read through PropertyLookup. The static initializer reads
 * both settings and then starts one shared single-thread executor that runs PurgeTask at the
 * configured period. createScheduledExecutor builds one-thread scheduled pools and, while purging
 * is enabled, records them in the executors map.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PurgeSupport {
    /**
     * Holds at most one purge executor, and it is set only through compareAndSet in
     * startPurgeTask.
     */
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    /**
     * Used as a concurrent set: each executor maps to itself.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap<>();

    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    static {
        PropertyLookup props = new PropertyLookup();

        // The default is true when the property is absent or the lookup throws. Only the exact
        // string "true" enables purging, so "TRUE" disables it.
        purgeEnabled = getBooleanProperty(true, "rx2.purge-enabled", true, true, props);

        // The period is read only when purging is enabled and is 1 otherwise. An unparsable value
        // such as "abc" also gives 1.
        purgePeriodSeconds = getIntProperty(purgeEnabled, "rx2.purge-period-seconds", 1, 1, props);

        registerPurge();
    }

    public static int getIntProperty(boolean enabled, String name, int defaultValue, int disableValue, Function<String, String> propertyProvider) {
        if (enabled) {
            try {
                String value = propertyProvider.apply(name);
                if (value == null) {
                    return defaultValue;
                }
                // A NumberFormatException from parseInt is caught below and yields defaultValue.
                return Integer.parseInt(value);
            } catch (Throwable e) {
                return defaultValue;
            }
        }
        return disableValue;
    }

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory factory) {

        ScheduledExecutorService result = Executors.newScheduledThreadPool(1, factory);

        registerExecutor(purgeEnabled, result);

        return result;
    }

    public static void registerPurge() {
        startPurgeTask(purgeEnabled);
    }

    /** Starts the shared purge executor once; an executor that loses the race is shut down again. */
    public static void startPurgeTask(boolean enabled) {
        if (!enabled) {
            return;
        }

        // The loop repeats only if compareAndSet fails; the next pass then sees the winner's
        // executor and returns.
        for (; ; ) {
            ScheduledExecutorService curr = purgeExecutor.get();
            if (curr != null) {
                return;
            }
            ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
            if (purgeExecutor.compareAndSet(curr, next)) {
                PurgeTask r = new PurgeTask();

                long seconds = PurgeSupport.purgePeriodSeconds;

                // The period serves as both the initial delay and the interval, so a value of 1
                // first runs PurgeTask after one second and then every second.
                next.scheduleAtFixedRate(r, seconds, seconds, TimeUnit.SECONDS);

                return;
            } else {
                // The losing executor is shut down so that only one purge thread stays alive.
                next.shutdownNow();
            }
        }
    }

    public static void registerExecutor(boolean enabled, ScheduledExecutorService exec) {
        if (enabled) {
            // Only ScheduledThreadPoolExecutor instances are recorded; other implementations are
            // ignored.
            if (exec instanceof ScheduledThreadPoolExecutor) {
                executors.put((ScheduledThreadPoolExecutor) exec, exec);
            }
        }
    }

    public static boolean getBooleanProperty(boolean enabled, String name, boolean defaultValue, boolean disableValue, Function<String, String> propertyProvider) {
        if (enabled) {
            try {
                String value = propertyProvider.apply(name);
                if (value == null) {
                    return defaultValue;
                }
                return "true".equals(value);
            } catch (Throwable e) {
                return defaultValue;
            }
        }
        return disableValue;
    }
}
