package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad server response, built with the project's messages, parsed into the ad model. */
@RunWith(RobolectricTestRunner.class)
public class AdResponseParsingTest {
    final List<String> issues = new ArrayList<>();
    /**
     * Each report is kept as "PRIORITY:name". The tests compare whole lists, so any extra report
     * fails them.
     */
    final ItemKey reporter = (priority, name) -> issues.add(priority + ":" + name);
    final AdsLogger logger = (tag, message, args) -> { };
    final MetricsRecorder metrics = new MetricsRecorder();
    /**
     * Both clocks read 5000, so creationTimestampMs comes out as exactly 5000.
     */
    final Clock clock = new Clock() {
        public long currentTimeMillis() {
            return 5000L;
        }

        public long elapsedRealtime() {
            return 5000L;
        }
    };

    static DeviceInfo media(String uri, String locationType, String mediaType) {
        DeviceInfo media = new DeviceInfo();
        media.name = uri;
        media.locale = locationType;
        media.region = mediaType;
        media.presenceMask = 1 | 4 | 8;
        return media;
    }

    static TrackEntry rendition(String label, double ratio, int enabledFlag) {
        TrackEntry entry = new TrackEntry();
        entry.label = label;
        entry.ratio = ratio;
        entry.enabledFlag = enabledFlag;
        return entry;
    }

    static ProtoSettings creative(ShareKind type, long durationMs, SettingsExtra bottom) {
        TopSnapSource top = new TopSnapSource();
        top.durationInMs = durationMs;
        top.baseMedia = media("https://media.test/top.mp4", "URL", "VIDEO");
        top.firstFrame = media("https://media.test/first.jpg", "BOLT", "IMAGE");
        ProtoSettings entry = new ProtoSettings();
        entry.type = type.code();
        entry.name = "Brand";
        entry.description = "Headline";
        entry.bitField0 = 2 | 4 | 8;
        entry.nested = new ContextHelper().setTopSnapData(top);
        entry.nested.snapName = "Swipe up";
        entry.extra = bottom;
        entry.options = new SettingsOptions();
        entry.options.prefix = "r_";
        // The expected stats name "r_high" is the prefix plus the label of the 2.0 entry. The 9.0
        // entry, flagged 1, is not the one named, but all three still count as records.
        entry.options.tracks = new TrackEntry[] {rendition("low", 0.5, 0), rendition("high", 2.0, 0), rendition("stream", 9.0, 1)};
        return entry;
    }

    static SettingsExtra appInstall() {
        AppInfo2 card = new AppInfo2();
        card.appId = "com.example.app";
        card.osVersion = "Example App";
        card.presenceBits = 1 | 4;
        card.deviceInfo = media("https://media.test/icon.png", "URL", "IMAGE");
        SettingsExtra bottom = new SettingsExtra().setCard(card);
        bottom.count = 1;
        return bottom;
    }

    static AdServerResponse response(ProtoMessage renderData) {
        AdServerResponse response = new AdServerResponse();
        response.adKindValue = 1;
        // The render data goes in as bytes, so the parse runs through message decoding.
        response.adRenderData = Message3.toByteArray(renderData);
        response.primaryUri = "https://serve.test/item".getBytes(StandardCharsets.UTF_8);
        // The expected tracking id is these bytes in unpadded URL-safe Base64. 0xfb 0xff 0x01
        // split into the sixes 62, 63, 60 and 1, written as '-', '_', '8' and 'B'.
        response.trackingPayload = new byte[] {(byte) 0xfb, (byte) 0xff, 1};
        AdItemProto pixel = new AdItemProto();
        pixel.trackInfo = new TrackUrlInfo();
        pixel.trackInfo.url = "https://pixel.test/click";
        pixel.trackInfo.typeName = "click";
        // The empty first entry yields nothing, and the expected track info comes from the second
        // entry.
        response.pixelData = new AdItemProto[] {new AdItemProto(), pixel};
        return response;
    }

    static ProtoMessage renderData(ShareKind kind, ProtoSettings... creatives) {
        ProtoMessage renderData = new ProtoMessage();
        renderData.kind = kind.code();
        renderData.presence = 4;
        renderData.items = creatives;
        return renderData;
    }

    AdResponsePayloadParser parser(LongformPolicy policy) {
        AdSnapFactory snaps = new AdSnapFactory(new RecordFactory(), () -> null, new AdConfig(false, false), new AdsHelper());
        AdResponseMapper mapper = new AdResponseMapper(snaps, new ModelMapper(new RecordFactory()), new AdSelector(), policy, reporter);
        return new AdResponsePayloadParser(new PayloadParser(mapper, clock, false), metrics, reporter, logger);
    }

    OptionalResult<AdResponsePayload> parse(AdResponsePayloadParser parser, AdServerResponse response, AdType type) {
        // The view URL passed here, "view-1", comes back with the tracking id added as the
        // tracking_id query.
        return parser.parse("req-1", "ctx-1", new AdRequest(AdProduct.PRIMARY), response, new byte[] {7}, "view-1", type, false);
    }

    @Test
    public void parsesAResponseIntoTheAdModel() {
        AdServerResponse response = response(renderData(ShareKind.APP_INSTALL, creative(ShareKind.APP_INSTALL, 10_000L, appInstall())));

        // The 10 000 ms creative is within the 60 000 ms limit, so it parses.
        AdResponsePayload payload = parse(parser(new LongformPolicy(60_000L, false)), response, AdType.AD).get();

        assertEquals("req-1", payload.getRequestId());
        assertEquals(DemandSource.PETRA, payload.getDemandSource());
        assertEquals("https://serve.test/item", payload.serveItemId);
        assertEquals(new PetraTrackInfo("https://pixel.test/click", TrackType.CLICK), payload.thirdPartyTrackInfo.petraTrackInfo);
        assertEquals("-_8B", payload.getTrackingId());
        assertEquals("view-1?tracking_id=-_8B", payload.getViewUrl());
        AdResponseRenderData renderData = (AdResponseRenderData) payload.getAdResponse();
        assertEquals(ShareKind.APP_INSTALL, renderData.getAdRenderDataType());
        assertEquals(5000L, renderData.creationTimestampMs);
        assertEquals("Headline", renderData.getAdTitle());
        assertEquals("VIDEO", renderData.getAdRenderDataName());
        AdSnapData snap = renderData.getAdSnapDataList().get(0);
        MediaTopSnapData top = (MediaTopSnapData) snap.getRecordBatch();
        assertEquals(10_000L, top.getTimestamp());
        MediaLocation location = top.getTopSnapMediaRenderInfo().locations().get(0);
        assertEquals(new MediaLocation(MediaLocationType.URL, "https://media.test/top.mp4", BatchMetadata.VIDEO, SnapSlot.BASE_MEDIA_TOP_SNAP), location);
        assertEquals(MediaLocationType.BOLT, top.getTopSnapThumbnailInfo().locations().get(0).getMediaLocationType());
        AppInstall app = (AppInstall) snap.bottomSnap;
        assertEquals("com.example.app", app.getPackageId());
        assertEquals("Example App", app.getAppTitle());
        assertEquals(SnapSlot.APP_ICON, app.getItems().get(0).locations().get(0).getMediaAssetType());
        assertEquals("r_high", snap.getStats().getAdStats().getName());
        assertEquals(3, snap.getStats().getRecords().size());
        // The count is keyed by ad product PRIMARY and ad type APP_INSTALL, and one parse adds
        // exactly 1.
        assertEquals(Long.valueOf(1L), metrics.counts.get(AdMetric.AD_RESOLUTION_RESULT.withDimension("ad_product", "PRIMARY").withDimension("ad_type", "APP_INSTALL")));
        assertTrue(issues.isEmpty());
    }

    @Test
    public void aResponseWithoutRenderDataIsNoAd() {
        AdServerResponse response = response(renderData(ShareKind.THREE_V));
        // Empty render data gives no payload at all and a single HIGH no_adrenderdata report.
        response.adRenderData = ByteUtil.EMPTY_BYTES;

        assertFalse(parse(parser(new LongformPolicy(60_000L, false)), response, AdType.AD).isPresent());
        assertEquals(Arrays.asList("HIGH:no_adrenderdata"), issues);
    }

    @Test
    public void noFillAndRejectedLongformGiveNoFill() {
        // A NO_FILL kind with no creatives still gives a payload, marked no-fill and carrying a
        // different demand source than the filled ad.
        AdResponseRenderData noFill = (AdResponseRenderData) parse(parser(new LongformPolicy(60_000L, false)), response(renderData(ShareKind.NO_FILL)), AdType.AD).get().getAdResponse();
        assertTrue(noFill.isNoFill());
        assertEquals(DemandSource.SNAP, noFill.demandSource);

        // 90 000 ms is over the 60 000 ms limit. With the flag false the response becomes a
        // reported no-fill, and with the flag true the same response is taken.
        AdServerResponse longform = response(renderData(ShareKind.THREE_V, creative(ShareKind.THREE_V, 90_000L, null)));
        AdResponse2 rejected = parse(parser(new LongformPolicy(60_000L, false)), longform, AdType.AD).get().getAdResponse();
        assertTrue(rejected.isNoFill());
        assertEquals(Arrays.asList("HIGH:invalid_proto_response_parsing"), issues);

        AdResponse2 taken = parse(parser(new LongformPolicy(60_000L, true)), longform, AdType.AD).get().getAdResponse();
        assertEquals(ShareKind.THREE_V, taken.getAdRenderDataType());
    }

    @Test
    public void anUnsupportedTopSnapFailsTheParseAndIsReported() {
        ProtoSettings entry = creative(ShareKind.THREE_V, 1000L, null);
        // An empty helper carries no top snap, so the creative cannot be mapped. For SHADOW_AD the
        // report name ends in _shadow.
        entry.nested = new ContextHelper();

        assertFalse(parse(parser(new LongformPolicy(60_000L, false)), response(renderData(ShareKind.THREE_V, entry)), AdType.SHADOW_AD).isPresent());
        assertEquals(Arrays.asList("HIGH:proto_ad_parse_failed_shadow"), issues);
    }

    @Test
    public void imageTopSnapsUseTheTemplateOrTheWebView() {
        BehaviorInput image = new BehaviorInput();
        image.url = "https://page.test/";
        image.imageUrl = "https://media.test/product.jpg";
        image.dpa = true;
        image.productTitle = "Shoe";
        image.fillWidth = true;
        ContextHelper helper = new ContextHelper().setImageData(image);
        helper.snapName = "Shop";
        BehaviorFactory web = content -> new BehaviorOutput(content.url(), CollectionsKt.<CookieEntry>emptyList());

        // The second AdConfig flag decides the result: true gives the template top snap, and false
        // gives a NativeSnap built by the web factory.
        MediaTopSnapData template = (MediaTopSnapData) new AdSnapFactory(new RecordFactory(), () -> web, new AdConfig(false, true), new AdsHelper()).createSnap(helper);
        NativeSnap nativeSnap = (NativeSnap) new AdSnapFactory(new RecordFactory(), () -> web, new AdConfig(false, false), new AdsHelper()).createSnap(helper);

        assertEquals(new DpaTemplateInfo(true, "Shoe", ""), template.dpaTemplateInfo);
        assertEquals("https://media.test/product.jpg", template.getTopSnapMediaRenderInfo().locations().get(0).getInfo());
        assertEquals("https://page.test/", nativeSnap.behavior.url);
    }

    @Test
    public void collectionsMapTheirItemsAndAttachments() {
        ProtoRequestMessage deepLink = new ProtoRequestMessage();
        deepLink.deviceModel = "app://open";
        deepLink.bitField0 = 1;
        deepLink.geo = media("https://media.test/app.png", "URL", "IMAGE");
        MediaMessage video = new MediaMessage();
        video.baseMedia = media("https://media.test/bottom.mp4", "URL", "VIDEO");
        video.duration = 3000L;
        CollectionItemMessage item = new CollectionItemMessage();
        item.title = "Item";
        item.icon = media("https://media.test/item.png", "URL", "IMAGE");
        item.attachment = new AttachmentMessage().setWebView(new SettingsExtra().setMedia(video));
        CollectionMessage collection = new CollectionMessage();
        collection.headline = "Collection";
        collection.attachment = new AttachmentMessage().setDeepLink(deepLink);
        collection.items = new CollectionItemMessage[] {item};
        // The bottom snap is sent through bytes and back, so the mapper sees a decoded message.
        SettingsExtra bottom = Message3.parseInto(new SettingsExtra(), Message3.toByteArray(new SettingsExtra().setCollection(collection)));

        CollectionAd ad = (CollectionAd) new ModelMapper(new RecordFactory()).mapBottomSnap(bottom);

        assertEquals(AttachmentType.DEEPLINK, ad.defaultAttachment.type);
        assertEquals("app://open", ((ActivityViewHelper) ad.defaultAttachment.content).deepLinkUri);
        assertEquals(3000L, ad.getMediaItems().get(0).duration);
        assertEquals("Item", ad.getCollectionItems().get(0).title);
        // An attachment with none of its kinds set makes mapAttachment throw
        // IllegalStateException.
        try {
            new ModelMapper(new RecordFactory()).mapAttachment(new AttachmentMessage());
            throw new AssertionError("an empty attachment maps");
        } catch (IllegalStateException expected) {
        }
    }
}
