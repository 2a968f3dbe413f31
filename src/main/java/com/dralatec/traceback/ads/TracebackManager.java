package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecLogLevel;

/**
 * The SDK's entry point: the app calls {@link #init} once, and the SDK builds its parts on its
 * own thread ({@link SdkInitTask}) and sets them going. The app may listen to the SDK's start, to its
 * connectors' status and to the ads it tracks, and add its own data to their impressions.
 */
public final class TracebackManager {
    /** The source the SDK's events and clock deltas come from. */
    static final int SOURCE_ID = 1;
    /**
     * getInstance creates this lazily under the class lock. It is never reset, so there is one
     * manager and one Traceback thread per process.
     */
    private static TracebackManager instance;

    /**
     * Told once the SDK has started.
     */
    public interface SdkListener {
        void onSdkConfigured();
    }

    /**
     * Bound to the Traceback thread's looper, so every posted task runs in turn on that single
     * thread.
     */
    private final Handler handler;
    /**
     * These flags are volatile because the Traceback thread writes them while app threads read
     * them.
     */
    private volatile boolean initialized;
    private volatile boolean started;
    private volatile boolean testMode;
    private volatile boolean stopped;
    private volatile boolean eventsShown;
    /**
     * Stays NONE until setLogLevel is called.
     */
    private DralatecLogLevel logLevel = DralatecLogLevel.NONE;
    /**
     * Only getSessionState creates this, on first use and under the class lock.
     */
    private SessionState sessionState;
    private Context context;
    private DeviceIdentifier identity;
    private Agent agent;
    private Uploader uploader;
    private KeevaStore store;
    private CrashReporter crashReporter;
    private AnalyticsManager analyticsManager;
    private AdManager2 adManager;
    private SdkListener sdkListener;
    private ConnectorStatusListener statusListener;
    private AdListener adListener;
    private DralatecAdsCustomData adsCustomData;

    private TracebackManager() {
        // The thread is started here and never quit, so it lasts as long as the process.
        HandlerThread thread = new HandlerThread("Traceback");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Synchronized so two threads calling at once cannot build two managers and two threads.
     */
    public static synchronized TracebackManager getInstance() {
        if (instance == null) {
            instance = new TracebackManager();
        }
        return instance;
    }

    /**
     * Starts the SDK for the app with its api key; the activity may be null. The SDK's parts are
     * built on its own thread.
     */
    public void init(DralatecLogLevel logLevel, String apiKey, Application application, boolean testMode, Activity activity,
                     boolean analyticsEnabled, boolean adsEnabled, boolean crossPromotionEnabled, boolean liveEventsEnabled, String userId) {
        // Returns at once. The parts are built later on the Traceback thread, so they may still be
        // null just after init.
        handler.post(new SdkInitTask(this, logLevel, apiKey, application, testMode, activity, analyticsEnabled, adsEnabled,
                crossPromotionEnabled, liveEventsEnabled, userId));
    }

    public boolean isInitialized() {
        return initialized;
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * @return Whether the SDK's start has run to its end.
     */
    public boolean isStarted() {
        return started;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * Stops the SDK's uploads and its connectors' setup.
     */
    public void stop() {
        // The flag is set whether or not an uploader exists yet. The null check covers a stop that
        // comes before the uploader is set.
        stopped = true;
        if (uploader != null) {
            uploader.shutdown();
        }
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    public void setSdkListener(SdkListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    public void setConnectorStatusListener(ConnectorStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    /**
     * Posts the SDK's events on the local event bus as well, as in test mode.
     */
    public void setEventsShown(boolean eventsShown) {
        this.eventsShown = eventsShown;
    }

    /**
     * These package-level statics take the manager as an argument and read or write its fields
     * directly.
     */
    static void clearSdkListener(TracebackManager manager) {
        manager.sdkListener = null;
    }

    static SdkListener getSdkListener(TracebackManager manager) {
        return manager.sdkListener;
    }

    /** Sets the frame ticker going. */
    static void startFrameTicker(TracebackManager manager) {
        // The manager argument is unused, because the ticker is a process-wide singleton.
        FrameTicker.getInstance().register();
    }

    static AnalyticsManager getAnalyticsManager(TracebackManager manager) {
        return manager.analyticsManager;
    }

    /** Tells the app, on the main thread, that the SDK has started. */
    static void notifyStarted(TracebackManager manager) {
        // Posted so that the app's listener runs on the main thread rather than on the Traceback
        // thread.
        Dispatcher.runOnMainThread(new NotifySdkConfiguredTask(manager));
    }

    static ConnectorStatusListener getStatusListener(TracebackManager manager) {
        return manager.statusListener;
    }

    static AdListener getAdListener(TracebackManager manager) {
        return manager.adListener;
    }

    static DralatecAdsCustomData getAdsCustomData(TracebackManager manager) {
        return manager.adsCustomData;
    }

    static CrashReporter getCrashReporter(TracebackManager manager) {
        return manager.crashReporter;
    }

    static AdManager2 getAdManager(TracebackManager manager) {
        return manager.adManager;
    }

    /** Sends the app's report: its install, the session's state and the ads' data. */
    static void sendReport(TracebackManager manager) {
        // Needs identity, context and crashReporter to be set first. getSessionState creates the
        // session state here if it does not exist yet.
        new EncodedEventSink(manager.crashReporter).onResult(ReportBuilder.buildReport(manager.identity.getInstallationId(), manager.analyticsManager,
                manager.adManager, new PackageInfoReader(manager.context), manager.context, false, getSessionState(manager)));
    }

    static Context getContext(TracebackManager manager) {
        return manager.context;
    }

    static boolean isEventsShown(TracebackManager manager) {
        return manager.eventsShown;
    }

    static Agent getAgent(TracebackManager manager) {
        return manager.agent;
    }

    /** Uploads the queued events now that the settings are in. */
    static void flushEvents(TracebackManager manager) {
        // crashReporter must already be set by setCrashReporter.
        manager.crashReporter.flush();
    }

    static void setStore(TracebackManager manager, KeevaStore store) {
        manager.store = store;
    }

    static void setCrashReporter(TracebackManager manager, CrashReporter crashReporter) {
        manager.crashReporter = crashReporter;
    }

    /** Takes the battery's state, which the events carry. */
    static void updateBatteryInfo(Context context) {
        // With a null receiver, registerReceiver only returns the sticky battery intent and
        // registers nothing, so nothing has to be unregistered.
        DeviceInfo2.updateBatteryInfo(context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    /** The settings are in: the session is ready. */
    static void setSessionReady(TracebackManager manager) {
        // Creates the session state first if nothing has asked for it yet.
        getSessionState(manager).setReady(true);
    }

    /** Gives the agent its ad event sender. */
    static void setUpAdEventSender(TracebackManager manager, Context context) {
        // Needs initContext (for the agent) and setCrashReporter to have run before this.
        manager.agent.setAdEventSender(new AdEventProcessor(context, manager.agent.getConnectorHandler(), manager.crashReporter));
    }

    static void setTestMode(TracebackManager manager, boolean testMode) {
        manager.testMode = testMode;
    }

    /**
     * Shares the class lock with getInstance, so concurrent first calls get one SessionState.
     */
    static synchronized SessionState getSessionState(TracebackManager manager) {
        if (manager.sessionState == null) {
            manager.sessionState = new SessionState();
        }
        return manager.sessionState;
    }

    /** Sets the clock sync going. */
    static void startTimeSync(TracebackManager manager, Context context) {
        // Nothing here keeps a reference to the new TimeSync, and the manager argument is unused.
        new TimeSync(context, SOURCE_ID);
    }

    static void setStarted(TracebackManager manager, boolean started) {
        manager.started = started;
    }

    static void setAdManager(TracebackManager manager, AdManager2 adManager) {
        manager.adManager = adManager;
    }

    static KeevaStore getStore(TracebackManager manager) {
        return manager.store;
    }

    static void setAnalyticsManager(TracebackManager manager, AnalyticsManager analyticsManager) {
        manager.analyticsManager = analyticsManager;
    }

    static Uploader getUploader(TracebackManager manager) {
        return manager.uploader;
    }

    static void setAdConfig(TracebackManager manager, AdConfig adConfig) {
        // Requires initContext to have created the agent.
        manager.agent.setAdConfig(adConfig);
    }

    /** Sets the activity tracking going, from the activity when there is one, for the user. */
    static void startActivityTracking(TracebackManager manager, Context context, String userId, boolean fromActivity) {
        // fromActivity may be true only when context is an Activity, or the cast throws
        // ClassCastException.
        manager.identity.setUserId(userId);
        ActivityTracker.getInstance().initialize((Application) context.getApplicationContext(), fromActivity ? (Activity) context : null);
    }

    static void initContext(TracebackManager manager, Context context) {
        // Must run before anything that reads the identity or the agent. Calling it again replaces
        // the agent.
        manager.context = context;
        manager.identity = DeviceIdentifier.getInstance(context);
        manager.agent = new Agent();
    }

    static DeviceIdentifier getIdentity(TracebackManager manager) {
        return manager.identity;
    }

    static void setUploader(TracebackManager manager, Uploader uploader) {
        manager.uploader = uploader;
    }

    static void setLogLevel(TracebackManager manager, DralatecLogLevel logLevel) {
        manager.logLevel = logLevel;
    }
}
