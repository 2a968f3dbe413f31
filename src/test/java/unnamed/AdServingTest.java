package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adkitserver.AdServer;
import android.content.SharedPreferences;
import com.belrorix.adkit.SnapAdKit;
import com.belrorix.adkit.dagger.AdKitComponent;
import com.belrorix.adkit.external.SnapAdInitSucceeded;
import com.belrorix.adkit.external.SnapAdKitEvent;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ads served for sessions by the ad kit's AdProvider, asking the stand-in ad server through the graph. */
@RunWith(RobolectricTestRunner.class)
public class AdServingTest {
    AdServer server;
    AdKitComponent component;
    SnapAdKit kit;
    AdProvider provider;

    @Before
    public void registerWithTheAdServer() throws Exception {
        server = new AdServer(3600);
        component = new AdKitComponent(RuntimeEnvironment.getApplication(), server.baseUrl());
        kit = component.snapAdKit();
        BlockingQueue<SnapAdKitEvent> events = new LinkedBlockingQueue<>();
        kit.setUpListener(events::add);
        kit.init();
        kit.register("app-1");
        assertSame(SnapAdInitSucceeded.INSTANCE, events.poll(10, TimeUnit.SECONDS));
        // Set once registered, so the kit preloads no ad for these sessions.
        kit.updateTweak("slot-1");
        provider = (AdProvider) component.adSource.get();
    }

    @After
    public void stop() {
        kit.destroy();
        server.close();
    }

    static <T> T await(Observable<T> source) throws Exception {
        BlockingQueue<Object> result = new LinkedBlockingQueue<>();
        source.subscribe(result::add, result::add);
        Object value = result.poll(10, TimeUnit.SECONDS);
        if (value instanceof Exception) {
            throw (Exception) value;
        }
        return (T) value;
    }

    AdEntry serve(String slotId) throws Exception {
        return await(provider.createAdStreamFor(new AdSession(UUID.randomUUID().toString(), slotId)));
    }

    @Test
    public void servesTheParsedAdOfASession() throws Exception {
        AdEntry entry = serve("slot-1");

        assertEquals(ShareKind.THREE_V, entry.getResponsePayload().getAdResponse().getAdRenderDataType());
        assertEquals(server.baseUrl() + "ads/item", entry.getResponsePayload().serveItemId);
        assertEquals(AdResultState.None, entry.getResultState());
        assertEquals(Integer.valueOf(1), entry.itemCount);
        AdRequestMessage sent = server.adRequests.get(0);
        assertEquals("slot-1", sent.slots[0].slotId.value);
        ConfigMessage targeting = Message3.parseInto(new ConfigMessage(), Message3.toByteArray(sent.targeting));
        assertEquals(ShareKind.values().length, targeting.firstValues.length);
        assertTrue(provider.getPendingRequests().isEmpty());
    }

    @Test
    public void keepsTheUserDataTheAdServerHandsOut() {
        SharedPreferences preferences = component.preferenceProvider.get().getPreferences();
        assertNotNull(preferences.getString("pixel_token", null));
        String userData = preferences.getString("encrypted_user_data", null);

        new PreferencesAdUserDataStore(component.sourceDataStore::get, component.logger.get()).onBytes(new byte[0]);

        assertTrue(userData.matches("[A-Za-z0-9_=-]+"));
        assertEquals(userData, preferences.getString("encrypted_user_data", null));
    }

    @Test
    public void aPendingRequestIsShared() throws Exception {
        Flowable2<AdRequestResponse> first = provider.getOrStartAd(new AdEntry(new AdSession("a", "slot-2")));
        assertSame(first, provider.getOrStartAd(new AdEntry(new AdSession("b", "slot-2"))));
        // Those its answer reaches find it no longer pending: a request they make asks again.
        Flowable2<AdRequestResponse> next = await(first.firstOrError().map(response -> {
            assertNotNull(response.getAdRequestResponseOptional().get());
            return provider.getOrStartAd(new AdEntry(new AdSession("c", "slot-2")));
        }));
        assertNotSame(first, next);
        await(next.firstOrError());
        assertEquals(2, server.adRequests.size());
    }

    @Test
    public void a429ThrottlesTheNextRequestsAndA409RegistersAgain() throws Exception {
        server.adFailures.add(429);
        assertEquals(AdResultState.AdRequestNetworkError, serve("slot-1").getResultState());
        AdEntry throttled = serve("slot-1");
        assertEquals(AdResultState.RequestThrottled, throttled.getResultState());
        assertNull(throttled.getResponsePayload());
        assertEquals(1, server.adRequests.size());

        component.serveConfig.get().setServe429Timestamp(0L);
        server.adFailures.add(409);
        assertEquals(AdResultState.AdRequestNetworkError, serve("slot-1").getResultState());
        for (int i = 0; i < 100 && server.registrations.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, server.registrations.size());
    }

    @Test
    public void anEmptyAnswerIsAParseErrorAndNoFillIsNoAd() throws Exception {
        server.adFailures.add(204);
        assertEquals(AdResultState.AdRequestParseError, serve("slot-1").getResultState());

        server.adKind = ShareKind.NO_FILL;
        AdEntry noFill = serve("slot-1");
        assertEquals(AdResultState.NoFillAd, noFill.getResultState());
        assertTrue(noFill.getResponsePayload().getAdResponse().isNoFill());
    }

    @Test
    public void aFailedRequestIsRetriedByItsPolicyButNotAClientError() throws Exception {
        AdsLogger logger = (tag, message, args) -> { };
        Retryer retryer = new Retryer(new RetryPolicy(true, 10L, 2, 2, 100L, 2, false, false, 0L),
                component.schedulers.get().network("test"), logger);
        AdSettings settings = new AdSettings(component.retrofit, retryer);
        AdRequestMessage request = new AdRequestMessage();
        request.slots = new AdSlot[] {new AdSlot()};
        SnapAdsRequest adsRequest = new SnapAdsRequest(AdProduct.PRIMARY, "//" + server.host() + AdServer.SERVE_PATH,
                null, Message3.toByteArray(request), null, 30L, "AD", 20, null);

        server.adFailures.add(500);
        server.adFailures.add(503);
        assertEquals(200, await(settings.send(adsRequest)).getCode());
        assertEquals(3, server.adRequests.size());

        server.adFailures.add(429);
        try {
            await(settings.send(adsRequest));
            throw new AssertionError("a 429 is not retried");
        } catch (ErrorWithCode e) {
            assertEquals(429, e.getCode());
        }
        assertEquals(4, server.adRequests.size());
    }

    @Test
    public void theCacheKeepsAShadowCopyOfAnEntryAndTheFirstEntryOfAKey() {
        AdCache cache = new AdCache();
        AdEntry entry = new AdEntry(new AdSession("s", "slot-1"));
        cache.putEntry(7L, entry, true);
        cache.putEntry(7L, new AdEntry(new AdSession("s", "slot-2")), true);
        cache.updateEntry(new AdEntry(new AdSession("g", "slot-1")), false);

        AdEntry shadow = cache.getEntry("s_shadow");
        assertEquals("s_shadow", shadow.getKey());
        assertTrue(shadow.getSession().isShadow());
        assertSame(entry, cache.getEntry("s"));
        assertEquals("an entry stored without a shadow is found by its key", "g", cache.getEntry("g").getKey());
    }
}
