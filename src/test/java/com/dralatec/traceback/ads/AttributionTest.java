package com.dralatec.traceback.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.kochava.base.Tracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.UnsupportedEncodingException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object[]> sent = new ArrayList<>();
    private final ReportSender sender = (path, payload, txId) -> sent.add(new Object[]{path, payload, txId});

    /**
     * The manager starts the initializers and hands itself in as their sender: Adjust, asked again
     * every five seconds until it has attributed the install, reports to the manager, which keeps the
     * report for the app's report. (The manager's event reporter cannot be built, its thread's name is
     * hidden; the referrer's initializer, the last, stops on its hidden preference key.)
     */
    @Test
    public void theManagerGetsAnInstallsAttributionOnceItIsReady() throws Exception {
        Adjust.onCreate("app-token");
        AnalyticsManager manager = ResourceScope.newBridge(context, null);
        assertThrows(UnsupportedEncodingException.class, () -> manager.init(context));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(report(manager).has("network"));

        Adjust.setReferrer("utm_source=news&utm_campaign=spring");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("news", report(manager).getString("network"));
        assertEquals("spring", report(manager).getString("campaign"));
    }

    private JSONObject report(AnalyticsManager manager) {
        JSONObject report = new JSONObject();
        manager.trackPayload(context, report);
        return report;
    }

    /** The store's broadcast reaches the declared receiver, which hands it to ReferrerHandler (stops on its hidden key). */
    @Test
    public void theReferrerReceiverPassesTheBroadcastOn() {
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(context.getPackageName()));
        assertThrows(UnsupportedEncodingException.class, () -> shadowOf(getMainLooper()).idle());
    }

    /** Kochava's reporter tries five times, five seconds apart, while the tracker has no attribution, then stops. */
    @Test
    public void kochavaRetriesFiveTimesThenStops() {
        Tracker.configure(context, "guid");
        AttributionReporter reporter = AttributionReporter.create();
        reporter.initialize(context, sender);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(5, reporter.retryCount);
        assertTrue(reporter.retryEnabled);
        assertTrue(sent.isEmpty());
    }

    /**
     * An SDK that answers an error: AppsFlyer's failure goes to the app's listener and nothing is
     * reported; the tracker keeps wrapping the SDK's listener until conversion data come, which are
     * reported with the install's AppsFlyer id and still reach the app.
     */
    @Test
    public void anAppsFlyerErrorReachesTheAppAndIsNotReported() {
        List<String> heard = new ArrayList<>();
        AppsFlyerConversionListener app = new AppsFlyerConversionListener() {
            public void onConversionDataSuccess(Map<String, Object> data) { heard.add("data " + data.get("utm_source")); }
            public void onConversionDataFail(String error) { heard.add("fail " + error); }
            public void onInstallConversionDataLoaded(Map<String, String> data) { }
            public void onInstallConversionFailure(String error) { }
            public void onAppOpenAttribution(Map<String, String> data) { }
            public void onAttributionFailure(String error) { }
        };
        AppsFlyerProperties.getInstance().setReferrer("utm_source=news");
        AppsFlyerLib sdk = AppsFlyerLib.getInstance().init("", app, context);
        new AppsFlyerTracker().initialize(context, sender);
        shadowOf(getMainLooper()).idle();
        sdk.start(context);
        assertEquals(1, heard.size());
        assertTrue(sent.isEmpty());

        sdk.init("dev-key", app, context);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        sdk.start(context);
        assertEquals("data news", heard.get(1));
        assertEquals(1, sent.size());
        assertEquals("news", ((Map) sent.get(0)[1]).get("utm_source"));
        assertEquals(sdk.getAppsFlyerUID(context), sent.get(0)[2]);
    }
}
