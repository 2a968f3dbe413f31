package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web-view ad, parsed, leaves the cookie bundle of its page in the web views' cookie store. */
@RunWith(RobolectricTestRunner.class)
public class WebViewCookiesTest {
    final List<String> issues = new ArrayList<>();
    final ItemKey reporter = (priority, name) -> issues.add(name);
    final AdsLogger logger = (tag, message, args) -> { };
    /**
     * Both readings stay at 1000 ms, so time never moves while the ad is parsed.
     */
    final Clock clock = new Clock() {
        public long currentTimeMillis() {
            return 1_000L;
        }

        public long elapsedRealtime() {
            return 1_000L;
        }
    };

    @Test
    public void storesTheCookiesOfAWebViewAdForItsPage() throws Exception {
        TopSnapWebviewDataBuilder web = new TopSnapWebviewDataBuilder(new NetworkTools(), new IdGeneratorTool(), logger,
                () -> new DebugSettings() { }, reporter);
        AdResponseMapper mapper = new AdResponseMapper(new AdSnapFactory(new RecordFactory(), () -> web,
                new AdConfig(false, false), new AdsHelper()), new ModelMapper(new RecordFactory()), new AdSelector(),
                new LongformPolicy(60_000L, false), reporter);
        MetricsRecorder metrics = new MetricsRecorder();
        ServeConfig config = new ServeConfig(false, false, false, 1L, 30L);
        AdDataParserImpl parser = new AdDataParserImpl(clock, new BuildFlags(false), mapper, metrics, config,
                new AdsStore(clock), logger);
        BehaviorInput page = TopSnapWebviewTest.page(TopSnapWebviewTest.cookie(3, "user", 7, new byte[] {1}));
        page.imageUrl = "https://media.test/product.jpg";
        ProtoSettings creative = AdResponseParsingTest.creative(ShareKind.THREE_V, 1000L, null);
        // The page with its type 3 cookie rides in the creative as its image data.
        creative.nested = new ContextHelper().setImageData(page);

        AdResponseRenderData ad = AdServingTest.await(parser.parse("req-1", AdProduct.PRIMARY,
                Message3.toByteArray(AdResponseParsingTest.renderData(ShareKind.THREE_V, creative)), DemandSource.SNAP));

        NativeSnap snap = (NativeSnap) ad.getAdSnapDataList().get(0).getRecordBatch();
        String cookie = CookieManager.getInstance().getCookie("https://page.test/ad");
        // The stored cookie is the bundle name, "=", then the URL-encoded bundle:
        // %7B%223%22%3A%5B%22user%22%5D is {"3":["user"].
        assertTrue(cookie, cookie.startsWith(snap.behavior.cookieBundle.name + "=%7B%223%22%3A%5B%22user%22%5D"));
        // A known cookie type on a page that has cookies leaves nothing reported.
        assertTrue(issues.isEmpty());
        // Parsing records exactly one latency sample for this ad type and the proto format.
        assertEquals(1, metrics.samples.get(AdMetric.AD_PARSE_LATENCY.withDimension("ad_type", ShareKind.THREE_V)
                .withDimension("format", PayloadFormat.PROTO)).size());
    }
}
