package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDKs' bridges through AdManager2, with the Five bridge and its stand-in SDK: each job runs
 * through the project's classes as far as the hidden strings allow (README names where it stops).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeSetupTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Agent agent = new Agent();
    private final List<String> statuses = new ArrayList<>();
    private final StatusCollector collector = new StatusCollector(report -> { });
    private final AdManager2 manager = new AdManager2(context, agent, null, "device", false, collector);

    {
        collector.setListener((name, status, detail) -> statuses.add(name + ":" + status));
    }

    @Test
    public void detectionStopsAtTheAdsSettingsAndTheTablesHiddenKeys() {
        List<String> done = new ArrayList<>();
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new ConnectAndRegister(manager, context, () -> done.add("done")).safeRun());
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("FeatureFlags.readFrom"));
        assertThrows(LinkageError.class, () -> AdManager2.setUpAndNotify(manager, context, ClassChecker.names(), () -> done.add("done")));
        assertTrue(done.isEmpty());
    }

    @Test
    public void anSdkTheSettingsNameGetsItsBridgesUpToItsHiddenTag() throws Exception {
        AdManager2.setAdsConfig(manager, new JSONObject().put("five", true));
        SetUpSdkTask task = new SetUpSdkTask(manager, "five", context, "five", Arrays.asList(new MediaBrixAdapter(), new FiveAdNetwork()));
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, task::safeRun);
        assertEquals("createAdapter", stop.getStackTrace()[1].getMethodName());
        assertTrue(StatusCollector.getEntry(collector, "five").isPending());
    }

    @Test
    public void anSdkTheSettingsLeaveOutIsSkipped() {
        new SetUpSdkTask(manager, "five", context, "five", Collections.singletonList(new FiveAdNetwork())).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[five:SKIPPED]", statuses.toString());
        assertTrue(manager.getAdDataJson().has("five"));
    }

    @Test
    public void aScriptsHandlerReachesTheSdkButItsNameIsHidden() {
        FiveAdAdapter bridge = new FiveAdAdapter("five", agent);
        assertThrows(ArrayIndexOutOfBoundsException.class, bridge::registerHandlers);
        FiveAd.initialize(new FiveAdConfig("app"));
        assertSame(FiveAd.getSingleton(), new FiveAdGetSingletonHandler().call(Collections.emptyList(), null));
    }

    @Test
    public void anAdsEventStopsAtItsHiddenNameBeforeTheScriptAndTheApp() {
        List<String> heard = new ArrayList<>();
        FiveAdListener app = (FiveAdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FiveAdListener.class},
                (proxy, method, args) -> heard.add("app " + method.getName()));
        FiveAdListener wrapped = FiveAdAdapter.newFiveAdEventForwarder(new FiveAdAdapter("five", agent), app, (event, args) -> heard.add("script"));
        FiveAdInterstitial ad = new FiveAdInterstitial("slot", "parameter", CreativeType.IMAGE);
        ad.setListener(wrapped);
        assertThrows(ArrayIndexOutOfBoundsException.class, ad::loadAdAsync);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void theScriptThatArrivesStopsAtItsConfigsHiddenKeys() {
        FetchedScriptListener listener = new FetchedScriptListener(manager, context, new FiveAdAdapter("five", agent), "five", "five", new FiveAdNetwork());
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, () -> listener.onMessage("{}"));
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("SdkConfig.<init>"));
        assertTrue(AdManager2.getRegisteredProviders(manager).isEmpty());
    }

    @Test
    public void aConnectorsStartGoesToTheStatusCollector() {
        for (String id : new String[]{"started", "failing", "hidden"}) {
            collector.addEntry(id);
        }
        new StartConnectorTask(new SetUpConnectorTask(manager, connector("started", false), "started", "five")).run();
        new StartConnectorTask(new SetUpConnectorTask(manager, connector("failing", true), "failing", "five")).run();
        new SetUpConnectorTask(manager, connector("hidden", false), "hidden", "five").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[started:PREPARE, failing:EXCEPTION, hidden:EXCEPTION]", statuses.toString());
    }

    private static Connector connector(String id, boolean failsToStart) {
        return (Connector) Proxy.newProxyInstance(Connector.class.getClassLoader(), new Class[]{Connector.class}, (proxy, method, args) -> {
            if (method.getName().equals("start") && failsToStart) {
                throw new IllegalStateException(id);
            }
            return method.getName().equals("getIdentifier") ? id : null;
        });
    }
}
