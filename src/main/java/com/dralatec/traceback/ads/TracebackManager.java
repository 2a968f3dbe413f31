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
 * own thread ({@link OClosure2}) and sets them going. The app may listen to the SDK's start, to its
 * connectors' status and to the ads it tracks, and add its own data to their impressions.
 */
public final class TracebackManager {
    /** The source the SDK's events and clock deltas come from. */
    static final int SOURCE_ID = 1;
    private static TracebackManager instance;

    /**
     * Told once the SDK has started.
     */
    public interface SdkListener {
        void onSdkConfigured();
    }

    private final Handler handler;
    private volatile boolean initialized;
    private volatile boolean started;
    private volatile boolean testMode;
    private volatile boolean stopped;
    private volatile boolean eventsShown;
    private DralatecLogLevel logLevel = DralatecLogLevel.NONE;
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
        HandlerThread thread = new HandlerThread("Traceback");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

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
        handler.post(new OClosure2(this, logLevel, apiKey, application, testMode, activity, analyticsEnabled, adsEnabled,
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

    static void access$6000(TracebackManager manager) {
        manager.sdkListener = null;
    }

    static SdkListener access$6100(TracebackManager manager) {
        return manager.sdkListener;
    }

    /** Sets the frame ticker going. */
    static void access$6300(TracebackManager manager) {
        FrameTicker.getInstance().register();
    }

    static AnalyticsManager access$6400(TracebackManager manager) {
        return manager.analyticsManager;
    }

    /** Tells the app, on the main thread, that the SDK has started. */
    static void access$6700(TracebackManager manager) {
        Dispatcher.runOnMainThread(new OClosure10(manager));
    }

    static ConnectorStatusListener access$6800(TracebackManager manager) {
        return manager.statusListener;
    }

    static AdListener access$6900(TracebackManager manager) {
        return manager.adListener;
    }

    static DralatecAdsCustomData access$7000(TracebackManager manager) {
        return manager.adsCustomData;
    }

    static CrashReporter access$7100(TracebackManager manager) {
        return manager.crashReporter;
    }

    static AdManager2 access$7200(TracebackManager manager) {
        return manager.adManager;
    }

    /** Sends the app's report: its install, the session's state and the ads' data. */
    static void access$7300(TracebackManager manager) {
        new EncodedEventSink(manager.crashReporter).onResult(ReportBuilder.buildReport(manager.identity.getInstallationId(), manager.analyticsManager,
                manager.adManager, new PackageInfoReader(manager.context), manager.context, false, access$8400(manager)));
    }

    static Context access$7400(TracebackManager manager) {
        return manager.context;
    }

    static boolean access$7500(TracebackManager manager) {
        return manager.eventsShown;
    }

    static Agent access$7600(TracebackManager manager) {
        return manager.agent;
    }

    /** Uploads the queued events now that the settings are in. */
    static void access$7700(TracebackManager manager) {
        manager.crashReporter.flush();
    }

    static void access$7800(TracebackManager manager, KeevaStore store) {
        manager.store = store;
    }

    static void access$7900(TracebackManager manager, CrashReporter crashReporter) {
        manager.crashReporter = crashReporter;
    }

    /** Takes the battery's state, which the events carry. */
    static void access$8000(Context context) {
        DeviceInfo2.updateBatteryInfo(context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    /** The settings are in: the session is ready. */
    static void access$8100(TracebackManager manager) {
        access$8400(manager).setReady(true);
    }

    /** Gives the agent its ad event sender. */
    static void access$8200(TracebackManager manager, Context context) {
        manager.agent.setAdEventSender(new AdEventProcessor(context, manager.agent.getConnectorHandler(), manager.crashReporter));
    }

    static void access$8300(TracebackManager manager, boolean testMode) {
        manager.testMode = testMode;
    }

    static synchronized SessionState access$8400(TracebackManager manager) {
        if (manager.sessionState == null) {
            manager.sessionState = new SessionState();
        }
        return manager.sessionState;
    }

    /** Sets the clock sync going. */
    static void access$8500(TracebackManager manager, Context context) {
        new TimeSync(context, SOURCE_ID);
    }

    static void access$8600(TracebackManager manager, boolean started) {
        manager.started = started;
    }

    static void access$8700(TracebackManager manager, AdManager2 adManager) {
        manager.adManager = adManager;
    }

    static KeevaStore access$8900(TracebackManager manager) {
        return manager.store;
    }

    static void access$9100(TracebackManager manager, AnalyticsManager analyticsManager) {
        manager.analyticsManager = analyticsManager;
    }

    static Uploader access$9200(TracebackManager manager) {
        return manager.uploader;
    }

    static void access$9300(TracebackManager manager, AdConfig adConfig) {
        manager.agent.setAdConfig(adConfig);
    }

    /** Sets the activity tracking going, from the activity when there is one, for the user. */
    static void access$9400(TracebackManager manager, Context context, String userId, boolean fromActivity) {
        manager.identity.setUserId(userId);
        ActivityTracker.getInstance().initialize((Application) context.getApplicationContext(), fromActivity ? (Activity) context : null);
    }

    static void access$9500(TracebackManager manager, Context context) {
        manager.context = context;
        manager.identity = DeviceIdentifier.getInstance(context);
        manager.agent = new Agent();
    }

    static DeviceIdentifier access$9600(TracebackManager manager) {
        return manager.identity;
    }

    static void access$9700(TracebackManager manager, Uploader uploader) {
        manager.uploader = uploader;
    }

    static void access$9800(TracebackManager manager, DralatecLogLevel logLevel) {
        manager.logLevel = logLevel;
    }
}
