package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.vungle.publisher.VunglePub;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The Vungle publisher bridge's listener catches the SDK's ad events for the script. */
public class VungleBridgeTest {
    private final List<String> events = new ArrayList<>();
    private final List<Object> firstArguments = new ArrayList<>();
    /**
     * Records each event and its first argument, which the tests expect to be the wrapper.
     */
    private final CallContext context = (event, arguments) -> {
        events.add(event);
        firstArguments.add(arguments.get(0));
    };
    private final Map<String, AbstractBridge.CallHandler> handlers =
            new VungleAdsBridge.VunglePublisherBridge("vungle", null).createHandlers();

    /**
     * VunglePub is a single instance, so listeners left by one test would hear the next test's
     * ads.
     */
    @After
    public void clearListeners() {
        VunglePub.getInstance().clearEventListeners();
    }

    /** The script wraps the app's listener and adds it; an ad played reaches both, the app once. */
    @Test
    public void anAdPlayedReachesTheScriptAndTheAppsListenerOnce() {
        List<String> appEvents = new ArrayList<>();
        VunglePub.EventListener app = new VunglePub.EventListener() {
            public void onAdPlayableChanged(boolean playable) { appEvents.add("playable " + playable); }
            public void onAdStart() { appEvents.add("start"); }
            public void onAdEnd(boolean viewed, boolean clicked) { appEvents.add("end " + viewed + " " + clicked); }
            public void onAdUnavailable(String reason) { appEvents.add("unavailable"); }
        };
        // Added before init, so the first playable change reaches the listener.
        Object wrapper = addListener(app);

        VunglePub.getInstance().init("app-id");
        VunglePub.getInstance().playAd();

        // Playable turns true on init and false after the ad ends; each of the four events reaches
        // the script, and the app once.
        assertEquals(Arrays.asList("onAdPlayableChanged", "onAdStart", "onAdEnd", "onAdPlayableChanged"), events);
        assertEquals(Arrays.asList("playable true", "start", "end true true", "playable false"), appEvents);
        // The script is handed the wrapper, not the app's listener.
        assertSame(wrapper, firstArguments.get(0));
        assertSame(app, ((DelegateHolder<?>) wrapper).getListener());
    }

    /** Without a listener to wrap the script still hears the SDK. */
    @Test
    public void aListenerWrappingNothingStillReportsTheEvents() {
        addListener(null);
        // Without init no ad is playable, so playAd reports the ad as unavailable.
        VunglePub.getInstance().playAd();
        assertEquals(Collections.singletonList("onAdUnavailable"), events);
    }

    private Object addListener(VunglePub.EventListener app) {
        // The same order a script uses: fetch the instance, wrap the listener, then add the
        // wrapper.
        Object vunglePub = handlers.get("getInstance").call(Collections.emptyList(), context);
        Object wrapper = handlers.get("createEventListener").call(Collections.singletonList(app), context);
        handlers.get("addEventListener").call(Arrays.asList(vunglePub, wrapper), context);
        return wrapper;
    }
}
