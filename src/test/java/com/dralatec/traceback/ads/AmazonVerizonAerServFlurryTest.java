package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Amazon, Verizon, AerServ and Flurry bridges stop on their hidden strings (README): Amazon's
 * wrapped listener at its event's name, before the script or the app hears it (but for the loaded
 * callback, which has no script event and goes to the app), and the other three in their class
 * initializers, whose string tables fail to load.
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonVerizonAerServFlurryTest {

    @Test
    public void amazonsFailedLoadStopsAtItsEventNameAndItsLoadReachesTheApp() {
        final List<String> heard = new ArrayList<>();
        CallContext script = (event, arguments) -> heard.add("script " + event);
        AdListener app = new AdListener() {
            public void onAdLoaded(Ad ad, AdProperties properties) { heard.add("app loaded"); }
            public void onAdFailedToLoad(Ad ad, AdError error) { heard.add("app failed"); }
            public void onAdExpanded(Ad ad) { heard.add("app expanded"); }
            public void onAdCollapsed(Ad ad) { heard.add("app collapsed"); }
            public void onAdDismissed(Ad ad) { heard.add("app dismissed"); }
        };
        AmazonAdapter bridge = new AmazonAdapter("amazon", null);
        InterstitialAd ad = new InterstitialAd();
        ad.setListener(bridge.new ListenerWrapper(app, script));
        AdRegistration.setAppKey(null);
        assertThrows(ArrayIndexOutOfBoundsException.class, ad::loadAd);
        assertEquals(new ArrayList<String>(), heard);
        AdRegistration.setAppKey("app");
        ad.loadAd();
        assertEquals(Collections.singletonList("app loaded"), heard);
    }

    @Test
    public void verizonAerServAndFlurryStopInTheirClassInitializers() {
        assertThrows(LinkageError.class, () -> new VerizonAdapter("verizon", null));
        assertThrows(LinkageError.class, () -> new AerServBridge("aerserv", null));
        assertThrows(LinkageError.class, () -> new FlurryAdapter("flurry", null));
    }
}
