package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The SDK's ad connectors: one for each ad SDK the app carries, each reporting its status to the
 * status collector, and their data for the app's report.
 */
public final class AdManager2 {
    private final Context context;
    private final IAgent agent;
    private final CrashReporter reporter;
    private final String deviceId;
    private final boolean liveEventsEnabled;
    private final StatusCollector statusCollector;
    /**
     * The package getters below hand out these live collections, not copies. Callers share state
     * with the manager.
     */
    private final Set<Object> registeredProviders = new HashSet<>();
    private final Map<String, String> adStrings = new HashMap<>();
    private final Map<String, JSONObject> adData = new HashMap<>();
    private final Set<Connector> startedConnectors = new HashSet<>();
    private DralatecAdsCustomData customData;
    private JSONObject adsConfig;

    public AdManager2(Context context, IAgent agent, CrashReporter reporter, String deviceId, boolean liveEventsEnabled, StatusCollector statusCollector) {
        this.context = context;
        this.agent = agent;
        this.reporter = reporter;
        this.deviceId = deviceId;
        this.liveEventsEnabled = liveEventsEnabled;
        this.statusCollector = statusCollector;
    }

    /**
     * Tells the listener of the ads the connectors track.
     */
    public void addAdListener(AdListener listener) {
        agent.getAdEventSender().setAdListener(listener);
    }

    public void addConnectorListener(ConnectorStatusListener listener) {
        statusCollector.setListener(listener);
    }

    public synchronized void setCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
    }

    /**
     * Detects the ad SDKs the app carries and sets up their bridges (ConnectAndRegister), off the
     * main thread; the callback, if any, then runs on the main thread.
     */
    public void start(Context context, Runnable callback) {
        // Returns at once, and the detection work runs on a background thread.
        Dispatcher.runOnBackgroundThread(new ConnectAndRegister(this, context, callback));
    }

    /** Sets up, off the main thread, each SDK of those names that detection finds (SetUpSdkTask). */
    private void setUp(Context context, List<String> names) {
        for (String name : names) {
            // Names that fail verification are dropped here with no status entry.
            if (ClassChecker.verify(name)) {
                Dispatcher.runOnBackgroundThread(new SetUpSdkTask(this, name, context, name, ClassChecker.tasksFor(name)));
            }
        }
    }

    /**
     * @return Each connector's data.
     */
    public synchronized JSONObject getAdDataJson() {
        // The JSONObject copies the map now, so later connector writes don't reach the returned
        // object.
        return new JSONObject(adData);
    }

    /**
     * @return Each connector's status.
     */
    public synchronized JSONObject getAdStringsJson() {
        return new JSONObject(adStrings);
    }

    static Set getRegisteredProviders(AdManager2 manager) {
        return manager.registeredProviders;
    }

    /**
     * Synchronized like setCustomData, so a task sees the whole last value set.
     */
    static synchronized DralatecAdsCustomData getCustomData(AdManager2 manager) {
        return manager.customData;
    }

    static StatusCollector getStatusCollector(AdManager2 manager) {
        return manager.statusCollector;
    }

    static Map<String, String> getAdStrings(AdManager2 manager) {
        return manager.adStrings;
    }

    static Map<String, JSONObject> getAdData(AdManager2 manager) {
        return manager.adData;
    }

    static JSONObject getAdsConfig(AdManager2 manager) {
        return manager.adsConfig;
    }

    static IAgent getAgent(AdManager2 manager) {
        return manager.agent;
    }

    /** New settings: the SDKs are set up again under them; a bridge already registered stays (RegisterConnectorTask). */
    static void setUpAgain(AdManager2 manager) {
        // Uses the context given to the constructor, not the one passed to start.
        manager.setUp(manager.context, ClassChecker.names());
    }

    /** Takes the ads' part of the settings. */
    static void setAdsConfig(AdManager2 manager, JSONObject adsConfig) {
        manager.adsConfig = adsConfig;
    }

    /** Sets up the connector on the connector thread (SetUpConnectorTask). */
    static void setUpConnector(AdManager2 manager, Connector connector, String name) {
        // Runs later on the connector thread, in order after anything already posted there.
        manager.agent.getConnectorHandler().post(new SetUpConnectorTask(manager, connector, connector.getIdentifier(), name));
    }

    /** @return Whether the connector's script has a version for the SDK's. */
    static boolean hasToken(Payload2 mediator) {
        return mediator.getToken() != null;
    }

    static Set<Connector> getStartedConnectors(AdManager2 manager) {
        return manager.startedConnectors;
    }

    /** The settings leave the SDK out: it is reported skipped (SetUpSdkTask keeps its data). */
    static void reportSkipped(AdManager2 manager, String name, JSONObject data) {
        // The entry is added on the calling thread, but its completion is set later on the main
        // thread.
        manager.statusCollector.addEntry(name);
        Dispatcher.runOnMainThread(new SetEntryCompletionTask(manager.statusCollector, name, AdOutcome.Completed.SKIPPED));
    }

    /**
     * Creates a bridge for each of the SDK's descriptors that has one and asks for its script: the
     * cached one is registered at once (CachedScriptTask), a fetched one when it arrives (FetchedScriptListener).
     */
    static void createBridges(AdManager2 manager, Context context, String key, String name, List providers) {
        // The entry under the SDK name is added even when no descriptor yields a bridge.
        manager.statusCollector.addEntry(name);
        for (Object item : providers) {
            // Every item must be a NetworkAdapter, or this throws ClassCastException.
            NetworkAdapter provider = (NetworkAdapter) item;
            AbstractBridge bridge = provider.createAdapter(manager.agent);
            if (bridge == null) {
                continue;
            }
            Configuration2.AdIdentifiers ids = provider.getConfig();
            // When the agent has no config loader, null comes back here. Then nothing is
            // registered from a cached script.
            String script = manager.agent.getConfig(ids.getPrefix(), ids.getPath(), new FetchedScriptListener(manager, context, bridge, name, key, provider));
            if (script != null) {
                // A cached script is registered on the connector thread, not inline. A fetched one
                // may still arrive later through the listener.
                manager.agent.getConnectorHandler().post(new CachedScriptTask(manager, context, script, bridge, name, key, provider));
            }
        }
    }

    /** Registers the bridge's connector for the script on the connector thread (RegisterConnectorTask). */
    static void registerConnector(AdManager2 manager, String name, String key, NetworkAdapter provider, Payload2 mediator, boolean cached, AbstractBridge bridge) {
        manager.agent.getConnectorHandler().post(new RegisterConnectorTask(manager, mediator, provider, name, cached, key, bridge));
    }

    /** @return Whether detection waits for the server's settings: the live events' switch. */
    static boolean isLiveEventsEnabled(AdManager2 manager) {
        return manager.liveEventsEnabled;
    }

    /** @return Whether a connector of that id has started. */
    static boolean isConnectorStarted(AdManager2 manager, String id) {
        // This is a linear scan of started connectors, and a null id throws NullPointerException.
        for (Connector connector : manager.startedConnectors) {
            if (id.equals(connector.getIdentifier())) {
                return true;
            }
        }
        return false;
    }

    /** @return The connector that runs the script with the bridge; its status is reported under its id. */
    static Payload2 createConnector(AdManager2 manager, Context context, String script, AbstractBridge bridge) {
        Payload2 connector = new Payload2(context, new SdkConfig(script, null), manager.agent, null, bridge);
        // The status entry is keyed by the connector id, not the SDK name. One SDK can therefore
        // hold several entries.
        manager.statusCollector.addEntry(connector.getIdentifier());
        return connector;
    }

    /** Sets up the SDKs detection finds, then runs the callback once their queues are done (DeferredConnectorTask). */
    static void setUpAndNotify(AdManager2 manager, Context context, List<String> names, Runnable callback) {
        manager.setUp(context, names);
        // Runs on the current thread, right after the set-up tasks are dispatched.
        new DeferredConnectorTask(manager, callback).run();
    }

    /** @return The connector's data, under the keys the ad events carry it. */
    static JSONObject buildConnectorData(Connector connector) {
        Map<String, Object> data = new HashMap<>();
        data.put(ReportKeys.sdkKey, connector.getIdentifier());
        data.put(ReportKeys.sdkVersionKey, connector.getVersion());
        return new JSONObject(data);
    }

    /** @return Whether the connector's script names the version it runs. */
    static boolean hasVersion(Connector connector, String version) {
        // Null and empty versions both give false.
        return version != null && !version.isEmpty();
    }
}
