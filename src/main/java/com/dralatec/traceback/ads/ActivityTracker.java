/*
 * Keeps one process-wide tracker that reports whether the app is in the foreground and, where
 * possible, which Activity is current. On API 14 and later the tracker registers for Application
 * lifecycle callbacks. It counts started activities in a weak map and passes each callback on to
 * the registered ActivityCallbacks. When the started count moves between zero and one, it also
 * reports a return to the foreground or a move to the background. On older platforms the tracker
 * polls ActivityManager process importance and cannot name an Activity. Task start and stop events
 * from the watcher reach the one MonitorListener set through setListener.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker implements MonitorListener {

    /**
     * Created lazily by getInstance and never replaced, so the first caller's platform check fixes
     * the implementation for the life of the process.
     */
    private static ActivityTracker instance;

    /**
     * Character table that decodeString reads from; decodeOptions chooses the offset and the
     * length.
     */
    private static char[] encodedChars = {};

    /**
     * Gets an instance of the ActivityTracker.
     * This method determines what Activity tracker should be used
     *
     * @return The current instance of the activity tracker
     */
    public synchronized static ActivityTracker getInstance() {
        // The method is static synchronized, so two threads cannot both see null here and each
        // build a tracker.
        if (instance == null) {
            // Application.registerActivityLifecycleCallbacks exists only from API 14, so older
            // devices fall back to process polling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new CallbackLifecycleTracker();
            } else {
                ActivityTracker tracker = new ProcessPollingTracker();
                TracebackLogger.debug(decodeString("", true, new int[]{}).intern(), decodeString("", false, new int[]{}).intern());
                instance = tracker;
            }
        }
        return instance;
    }

    /**
     * The single receiver of forwarded task events; it stays null until setListener runs, and
     * events that arrive before then are dropped.
     */
    private MonitorListener m_listener;
    /**
     * Filled in by a subclass: CallbackLifecycleTracker creates it in initialize, or lazily on the
     * first pause.
     */
    protected ActivityMonitor watcher;
    /**
     * A HashSet, so adding the same listener twice keeps one entry; it is only touched inside
     * methods that lock this instance.
     */
    private Set<ActivityCallbacks> listeners;

    /**
     * Written in onActivityStopped and read in onActivityStarted, so that the stop and restart
     * caused by a configuration change are not reported as background then foreground.
     */
    boolean configChanging;

    /**
     * Private, so only the nested trackers in this class can extend it.
     */
    private ActivityTracker() {
        configChanging = false;
        listeners = new HashSet<ActivityCallbacks>();
    }

    /**
     * Gets a list of listeners who want even of Activity Tracker events
     * @return a non-null, possibly empty List of listeners
     */
    protected final synchronized List<ActivityCallbacks> copyListeners() {
        // Callers get a snapshot taken under the lock and iterate it outside the lock, so a
        // listener may add or remove listeners during dispatch without a
        // ConcurrentModificationException. A listener removed mid-dispatch can still get the
        // current event.
        return new ArrayList<ActivityCallbacks>(listeners);
    }

    /**
     * Determines whether any visible Activity is currently in the foreground
     * @return true if some Activity is shown in the foreground to the user, false otherwise
     */
    public abstract boolean isInForeground();

    /**
     * @see MonitorListener#onTaskStarted()
     */
    @Override
    public final void onTaskStarted() {
        // Forwards the watcher's event unchanged; nothing happens if no listener has been set.
        if (m_listener != null) {
            m_listener.onTaskStarted();
        }
    }

    /**
     * Registers the specified activity listener. Activity tracker allows any number
     * of listeners
     * @param listener is an object that is notified of Activity life cycle events
     */

    public final synchronized void addListener(ActivityCallbacks listener) {
        // Adding a listener that is already registered leaves the set unchanged.
        listeners.add(listener);
    }

    /**
     * Sets the specified listener as the single listener for activity tracker.
     * @param listener is the listener
     */
    public final void setListener(MonitorListener listener) {
        // Replaces any earlier listener and takes no lock, unlike the ActivityCallbacks set.
        m_listener = listener;
    }

    /**
     * Returns the current Activity.
     * @return the current Activity, if possible.
     */
    public abstract Activity getCurrentActivity();

    /**
     * @see MonitorListener#onTaskStopped()
     */
    @Override
    public final void onTaskStopped() {
        if (m_listener != null) {
            m_listener.onTaskStopped();
        }
    }

    /**
     * Initializes the activity tracker with the specified Application AND
     * optionally with the current Activity instance. Note that on older systems
     * only the application is necessary to initialize the tracker.
     *
     * @param app is the singleton application that is having its life cycle followed
     * @param activity is the currently resumed Activity that we want to monitor
     */
    public abstract void initialize(Application app, Activity activity);

    /**
     * Removes the specified listener, once again stopping any deliveries to it
     * @param listener is the Activity lifecycle listener that was originally registered
     */
    public final synchronized void removeListener(ActivityCallbacks listener) {
        // Removing a listener that was never added is a no-op.
        listeners.remove(listener);
    }

    /**
     * decodeOptions[0] is the start offset in encodedChars, [1] the number of chars to take, [2]
     * an amount subtracted from each char when positive, and [3] a left rotation count. When data
     * is non-null, its bytes must cover that many chars.
     */
    private static String decodeString(String data, boolean isDataValid, int[] decodeOptions) {
        byte[] byteData;
        try {
            byteData = data != null ? data.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        int dataLength = decodeOptions[0];
        int keyIndex = decodeOptions[1];
        int stringLength = decodeOptions[2];
        int chunkSize = decodeOptions[3];
        char[] chunks = encodedChars;
        char[] chunk = new char[keyIndex];
        System.arraycopy(chunks, dataLength, chunk, 0, keyIndex);
        char[] temp;

        // Each output char is twice the table char, plus one when the matching byte is 1, minus
        // the previous output char. For example, table chars {3,5} with bytes {1,0} give 6+1-0=7,
        // then 10-7=3.
        if (byteData != null) {
            temp = new char[keyIndex];
            char before = 0;
            for (int i = 0; i < keyIndex; ++i) {
                if (byteData[i] == 1) {
                    temp[i] = (char) ((chunk[i] << 1) + 1 - before);
                } else {
                    temp[i] = (char) ((chunk[i] << 1) - before);
                }
                before = temp[i];
            }
        } else {
            temp = chunk;
        }

        // rotate left by chunkSize characters
        if (chunkSize > 0) {
            char[] rotated = new char[keyIndex];
            System.arraycopy(temp, 0, rotated, 0, keyIndex);
            int split = keyIndex - chunkSize;
            System.arraycopy(rotated, 0, temp, split, chunkSize);
            System.arraycopy(rotated, chunkSize, temp, 0, split);
        }

        char[] shuffleData;
        // When the flag is set, the char order is reversed: output i takes input keyIndex-1-i.
        if (isDataValid) {
            shuffleData = new char[keyIndex];
            for (int i = 0; i < keyIndex; ++i) {
                shuffleData[i] = temp[(keyIndex - i) - 1];
            }
        } else {
            shuffleData = temp;
        }

        // Only the condition reads decodeOptions[2] through stringLength; the subtraction itself
        // reads it straight from the array.
        if (stringLength > 0) {
            for (int i = 0; i < keyIndex; ++i) {
                shuffleData[i] -= decodeOptions[2];
            }
        }
        return new String(shuffleData);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class CallbackLifecycleTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private static char[] encodedData = {};
        /**
         * Mixed into each char by decode, scaled by that char's position.
         */
        private static long mask = 6254362351047869848L;

        /**
         * Weak references keep this process singleton from holding the Application or an Activity
         * alive.
         */
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> activityRef;

        // Started activities; weak keys so that finished activities are not leaked
        private Map<Activity, Boolean> activeActivities = new WeakHashMap<Activity, Boolean>();

        private CallbackLifecycleTracker() {
            super();
        }

        /**
         * Each result char is the table char XOR (i times mask) XOR key, cut to 16 bits by the
         * cast; offset+length must lie within encodedData.
         */
        private static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedData[offset + i] ^ i * mask ^ key);
            }
            return new String(chars);
        }

        @Override
        public final void initialize(Application app, Activity activity) {
            // Only the first call does anything, because applicationRef is then non-null; later
            // calls are ignored even when they pass another Application.
            synchronized (this) {
                if (null == applicationRef) {
                    applicationRef = new WeakReference<Application>(app);

                    Context ctx = app.getApplicationContext();

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        watcher = new RunningTaskMonitor(ctx, this);
                    } else {
                        watcher = new ModernForegroundWatcher(ctx, this);
                    }

                    // Callbacks registered below only report later transitions, so an Activity
                    // that is already running is counted and remembered here.
                    if (activity != null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo2.initFromActivity(activity);

                        synchronized (this) {
                            activeActivities.put(activity, Boolean.TRUE);
                        }
                    }

                    // Registration comes last, so the first callback already sees the watcher and
                    // references set above.
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final void onActivityCreated(Activity act, Bundle state) {
            TracebackLogger.debug(
                decode('\0', 30, 0).intern(),
                decode('\uf77b', 18, 116).intern() + act
            );

            try {
                // This block locks the class object rather than this instance. notifyAll wakes any
                // thread waiting on that monitor once a first Activity is known.
                synchronized (ActivityTracker.class) {
                    if (activityRef == null) {
                        activityRef = new WeakReference<Activity>(act);
                        DeviceInfo2.initFromActivity(act);
                        ActivityTracker.class.notifyAll();
                    }
                }

                // If a listener throws, the remaining listeners miss this event; the exception is
                // logged and not rethrown into the framework's lifecycle dispatch.
                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivityCreated(act, state);
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\ubf37', 26, 134).intern(),
                    e
                );
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            TracebackLogger.debug(
                decode('\0', 30, 0).intern(),
                decode('\uafcb', 20, 405).intern() + activity
            );

            try {
                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\0', 28, 425).intern(),
                    e
                );
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            TracebackLogger.debug(
                decode('\0', 30, 0).intern(),
                decode('\0', 17, 74).intern() + activity
            );

            try {
                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\ub9d4', 25, 91).intern(),
                    e
                );
            }

            // Covers the case where initialize never ran: the watcher is built here from the
            // activity's application context, using the same version split as initialize.
            if (watcher == null) {
                Context ctx;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ctx = activity.getApplicationContext();
                    watcher = new RunningTaskMonitor(ctx, this);
                } else {
                    ctx = activity.getApplicationContext();
                    watcher = new ModernForegroundWatcher(ctx, this);
                }
            }

            // The watcher is started on every pause; resume and stop only ask it to checkTasks.
            watcher.start();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            TracebackLogger.debug(
                decode('\0', 30, 0).intern(),
                decode('\0', 18, 30).intern() + activity
            );

            try {
                // Unlike onActivityStarted, this always replaces the current Activity, so
                // getCurrentActivity follows the most recently resumed one.
                activityRef = new WeakReference<Activity>(activity);
                DeviceInfo2.initFromActivity(activity);

                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\0', 26, 48).intern(),
                    e
                );
            }

            // The watcher can still be null if neither initialize nor a pause has created it yet.
            if (watcher != null) {
                watcher.checkTasks();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity act, Bundle state) {
            TracebackLogger.debug(
                decode('\0', 30, 0).intern(),
                decode('\0', 28, 341).intern() + act
            );

            try {
                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivitySaveInstanceState(act, state);
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\u7024', 36, 369).intern(),
                    e
                );
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            TracebackLogger.debug(
                decode('\0', 30, 0).intern(),
                decode('\u57f2', 18, 160).intern() + activity
            );

            try {
                // Only seeds the current Activity when none is known; onActivityResumed later
                // overwrites it.
                if (activityRef == null) {
                    activityRef = new WeakReference<Activity>(activity);
                    DeviceInfo2.initFromActivity(activity);
                }

                // Map keys are unique, so a repeated start of the same Activity does not raise the
                // count.
                synchronized (this) {
                    activeActivities.put(activity, true);
                }

                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivityStarted(activity);
                }

                // Activities whose local class name matches this decoded name are still counted in
                // the map but never trigger foreground reporting.
                if (!activity.getLocalClassName().equals(decode('\0', 43, 178).intern())) {
                    synchronized (this) {
                        // A single started activity outside a configuration change
                        // means the application came back to the foreground
                        if (activeActivities.size() == 1 && !configChanging) {
                            notifyForeground(activity);
                            TracebackLogger.debug(
                                decode('\0', 30, 0).intern(),
                                decode('\uebf9', 17, 221).intern()
                            );
                        } else {
                            TracebackLogger.debug(
                                decode('\0', 30, 0).intern(),
                                decode('\0', 16, 238).intern()
                            );
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\u315b', 26, 254).intern(),
                    e
                );
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            TracebackLogger.debug(decode('\0', 30, 0).intern(), decode('\0', 18, 280).intern() + activity);

            try {
                for (ActivityCallbacks listener : copyListeners()) {
                    listener.onActivityStopped(activity);
                }

                // The flag is recorded before the map changes and stays set until the next stop,
                // so the start that follows a configuration change sees it.
                configChanging = activity.isChangingConfigurations();

                // The value -1 means nothing to report: the Activity was not tracked, or it is the
                // excluded class.
                int size = -1;

                synchronized (this) {
                    // The weak map may already have dropped an Activity that was garbage
                    // collected, and then this stop is ignored.
                    if (activeActivities.containsKey(activity)) {
                        activeActivities.remove(activity);
                        if (!activity.getLocalClassName().equals(decode('\0', 43, 178).intern())) {
                            size = activeActivities.size();
                        }
                    }
                }

                if (size >= 0) {
                    // Example: when the user leaves, the one started Activity stops, size becomes
                    // 0 and background is reported. On a rotation, isChangingConfigurations is
                    // true, so nothing is reported, and the recreated Activity's start is also
                    // suppressed.
                    if (size == 0 && !configChanging) {
                        notifyBackground(activity);
                        TracebackLogger.debug(decode('\0', 30, 0).intern(), decode('\ub49f', 17, 298).intern());
                    } else {
                        TracebackLogger.debug(decode('\0', 30, 0).intern(), decode('\0', 16, 238).intern());
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logThrowable(
                    decode('\0', 30, 0).intern(),
                    decode('\u46fe', 26, 315).intern(),
                    e
                );
            }

            if (watcher != null) {
                watcher.checkTasks();
            }
        }

        /**
         * Tells all of the listeners that the application is returning to the
         * foreground
         */

        private void notifyForeground(Activity activity) {
            // Listeners are called on the caller's thread, one after another; an exception from
            // one skips the rest and reaches the caller's catch.
            for (ActivityCallbacks listener : copyListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        /**
         * Tells all of the listeners that we have been sent to the background
         */

        private void notifyBackground(Activity activity) {
            for (ActivityCallbacks listener : copyListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }


        @Override
        public final synchronized boolean isInForeground() {
            // Synchronized because the map is changed under this same lock; an entry leaves either
            // on stop or when its Activity is collected.
            return activeActivities.size() > 0;
        }

        @Override
        public final Activity getCurrentActivity() {
            // Returns null when no Activity has been seen or the referenced one has been
            // collected.
            Activity result = null;
            if (activityRef != null) {
                result = activityRef.get();
            }
            return result;
        }
    }

    static final class ProcessPollingTracker extends ActivityTracker {
        /**
         * Used by decode both to shuffle the chars and to mask each char position.
         */
        private static long xorKey = -4356986418821326083L;

        /**
         * Stays null until initialize runs, so isInForeground depends on an earlier initialize.
         */
        private Context context;

        private ProcessPollingTracker() { }

        /**
         * After CharShuffle reorders the chars, the first four act as a repeating key. Each later
         * char is XORed with shuffle[i % 4] and with (i-4) times xorKey, and those four key chars
         * are dropped from the result.
         */
        private static String decode(String in) {
            char[] chars = in != null ? in.toCharArray() : null;
            char[] shuffle = CharShuffle.shuffleChars(xorKey, chars);
            for (int i = 4; i < shuffle.length; ++i) {
                shuffle[i] = (char) (shuffle[i] ^ shuffle[i % 4] ^ (i - 4) * xorKey);
            }
            return new String(shuffle, 4, shuffle.length - 4);
        }

        @Override
        public final boolean isInForeground() {
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(decode("").intern());
            final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

            // getRunningAppProcesses may return null, and that case counts as background.
            if (procInfos == null) return false;

            final String myPackage = context.getPackageName();

            // Only a foreground process whose name equals the package name counts, so app
            // processes running under other names are ignored.
            for (final ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (procInfo.processName.equals(myPackage)) {
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public final Activity getCurrentActivity() {
            // Process polling cannot identify activities, so there is never a current Activity.
            return null;
        }

        @Override
        public final synchronized void initialize(Application app, Activity activity) {
            // The Application takes precedence over the Activity; when both are null the existing
            // context is kept, and a later call overwrites it.
            if (app != null) {
                context = app.getApplicationContext();
            } else if (activity != null) {
                context = activity.getApplicationContext();
            }
        }
    }
}
