package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.HashSet;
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
    private final Set<Object> registeredProviders = new HashSet<>();
    private final Map<String, String> adStrings = new HashMap<>();
    private final Map<String, JSONObject> adData = new HashMap<>();
    private DralatecAdsCustomData customData;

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
     * @return Each connector's data.
     */
    public synchronized JSONObject getAdDataJson() {
        return new JSONObject(adData);
    }

    /**
     * @return Each connector's status.
     */
    public synchronized JSONObject getAdStringsJson() {
        return new JSONObject(adStrings);
    }

    static Set access$6000(AdManager2 manager) {
        return manager.registeredProviders;
    }

    static synchronized DralatecAdsCustomData access$6100(AdManager2 manager) {
        return manager.customData;
    }

    static StatusCollector access$6400(AdManager2 manager) {
        return manager.statusCollector;
    }

    static Map<String, String> access$6500(AdManager2 manager) {
        return manager.adStrings;
    }

    static Map<String, JSONObject> access$6600(AdManager2 manager) {
        return manager.adData;
    }
}
