package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;
import com.mopub.common.MoPub;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.NativeAd;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The MoPub, MillennialMedia and Mintegral bridges: a script reaches the SDK through a bridge's handlers and wraps the
 * app's listener; the SDK's ad events then reach the script, and the app's listener still hears each once.
 */
public class MoPubMillennialMintegralBridgesTest {
    private final List<String> events = new ArrayList<>();
    private final List<Object> eventSources = new ArrayList<>();
    private final List<String> appCalls = new ArrayList<>();
    /**
     * Stands in for the script: it records each event name and the app listener held by the
     * wrapper passed as the first argument.
     */
    private final CallContext script = (event, arguments) -> {
        events.add(event);
        eventSources.add(((DelegateHolder) arguments.get(0)).getListener());
    };

    @SuppressWarnings("unchecked")
    private <T> T appListener(Class<T> type) {
        // The proxy answers every method of the listener type by recording its name; boolean
        // methods get true, because a null return for a primitive type would throw.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            appCalls.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    private static Object call(Map<String, AbstractBridge.CallHandler> handlers, String name, CallContext context,
            Object... args) {
        // A handler name missing from the map fails here with a NullPointerException, so a renamed
        // handler shows up at once.
        return handlers.get(name).call(Arrays.asList(args), context);
    }

    @Test
    public void aMoPubNativeAdsEventsReachTheScriptThroughItsBaseAd() {
        MoPub.initializeSdk();
        Map<String, AbstractBridge.CallHandler> handlers = new MoPubAdapter("mopub", null).createHandlers();
        NativeAd ad = new NativeAd("unit-1", "creative-1", new BaseNativeAd());
        assertEquals("unit-1", call(handlers, "NativeAd.getAdUnitId", script, ad));
        BaseNativeAd.NativeEventListener app = appListener(BaseNativeAd.NativeEventListener.class);
        // The forwarder wraps the app's listener; it is installed on the base ad taken from the
        // NativeAd, and that is where the events come from.
        Object forwarder = call(handlers, "NativeEventForwarder", script, app);
        call(handlers, "BaseNativeAd.setNativeEventListener", script, call(handlers, "NativeAd.getBaseNativeAd", script, ad), forwarder);

        // Showing the ad fires an impression and then a click.
        ad.show();

        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events);
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), appCalls);
        // Each event carries the app's listener as the wrapper's delegate.
        assertSame(app, eventSources.get(0));
        assertSame(app, eventSources.get(1));
    }

    @Test
    public void aMillennialMediaInterstitialsEventsAndItsIncentiveReachTheScript() {
        MMSDK.initialize();
        Map<String, AbstractBridge.CallHandler> handlers = new MillennialMediaBridge("mm", null).createHandlers();
        InterstitialAd ad = new InterstitialAd("placement-1");
        call(handlers, "InterstitialAd.setListener", script, ad,
                call(handlers, "InterstitialForwarder", script, appListener(InterstitialAd.InterstitialListener.class)));
        XIncentivizedEventListener incentive = appListener(XIncentivizedEventListener.class);
        // Incentive events use a listener of their own, so they need their own forwarder.
        call(handlers, "AdPlacement.setIncentivizedEventListener", script, ad, call(handlers, "IncentivizedEventForwarder", script, incentive));

        ad.load();
        ad.show();

        // One list serves both: the script and the app hear the same events in the same order,
        // with the incentive's video completion among the interstitial's.
        List<String> expected = Arrays.asList("onLoaded", "onShown", "onVideoComplete", "onClicked", "onAdLeftApplication", "onClosed");
        assertEquals(expected, events);
        assertEquals(expected, appCalls);
        // The ad keeps the wrapper, and the wrapper still holds the app's listener.
        assertSame(incentive, ((DelegateHolder) ad.getIncentivizedEventListener()).getListener());
    }

    @Test
    public void aMintegralBannersEventsReachTheScriptWhenTheAppGaveNoListener() {
        MIntegralSDK.init("app-1");
        Map<String, AbstractBridge.CallHandler> handlers = new MintegralBridge("mintegral", null).createHandlers();
        MTGBannerView banner = new MTGBannerView("unit-1");
        // The null is cast so that the call has a listener type; the forwarder still reports
        // events without an app listener.
        call(handlers, "MTGBannerView.setBannerAdListener", script, banner, call(handlers, "BannerAdForwarder", script, (BannerAdListener) null));

        banner.load();

        assertEquals(Arrays.asList("onLoadSuccess", "onLogImpression", "onClick", "onShowFullScreen", "onCloseFullScreen", "onLeaveApp"), events);
        // With no app listener, each of the six events carries null as its delegate.
        assertEquals(Collections.nCopies(6, null), eventSources);
    }
}
