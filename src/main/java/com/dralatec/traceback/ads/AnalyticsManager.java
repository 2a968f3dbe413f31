package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's install attribution: it starts the attribution SDKs' initializers, sends each report
 * they hand it as an event and adds the reports to the app's report. One kind finds the attribution
 * SDKs by their classes, for when the SDK may reach them directly ({@link Prode}), the other by
 * name.
 */
public abstract class AnalyticsManager implements ReportSender {
    /**
     * Set once at construction. Both resolvers below pass them through unchanged.
     */
    final Context context;
    final CrashReporter reporter;
    /**
     * Every report sent so far, merged into one object. Every read and write synchronizes on this
     * object.
     */
    private final JSONObject reports = new JSONObject();

    AnalyticsManager(Context context, CrashReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    /**
     * @return The initializers of the attribution SDKs that the app carries.
     */
    abstract List<Initializer> findInitializers();

    /**
     * @return One initializer for each attribution SDK and one for the install referrer; each reads
     * its own SDK (Kochava's finds its classes as {@link Prode} says).
     */
    static List<Initializer> attributionInitializers() {
        // A new list on every call, so each init builds fresh initializers.
        return Arrays.asList(new AppsFlyerTracker(), new TenjinTracker(), new SingularAttribution(),
                AttributionReporter.create(), new AttributionFetcher(), new ReferrerHandler());
    }

    /**
     * Starts the attribution of the install.
     */
    public void init(Context context) {
        // Each initializer gets this manager as its ReportSender, so its reports come back through
        // send.
        for (Initializer initializer : findInitializers()) {
            initializer.initialize(context, this);
        }
    }

    @Override
    public void send(String path, Map<String, String> payload, String txId) {
        JSONObject report = new JSONObject(payload);
        // Merges under the lock. The event below goes out with this call's report only, outside
        // the lock.
        synchronized (reports) {
            JsonUtils.mergeJson(reports, report);
        }
        reporter.sendEvent(path, report);
    }

    /**
     * Adds the attribution reports to the app's report.
     */
    public void trackPayload(Context context, JSONObject json) {
        // The lock keeps a concurrent send from changing the reports while they are merged into
        // json.
        synchronized (reports) {
            JsonUtils.mergeJson(json, reports);
        }
    }

    static final class SdkClassResolver extends AnalyticsManager {
        SdkClassResolver(Context context, CrashReporter reporter) {
            super(context, reporter);
        }

        @Override
        List<Initializer> findInitializers() {
            return attributionInitializers();
        }
    }

    static final class DefaultSdkResolver extends AnalyticsManager {
        DefaultSdkResolver(Context context, CrashReporter reporter) {
            super(context, reporter);
        }

        @Override
        List<Initializer> findInitializers() {
            return attributionInitializers();
        }
    }
}
