/*
 * Turns an ad server response into an AdResponsePayload. It converts the primary URI, and the
 * secondary URI when present, to strings and maps the ad kind and pixel data. It then hands the
 * render bytes to the injected PayloadParser. On success it records a resolution metric and a
 * payload-size sample, then returns the wrapped payload. When parsing throws, or render data is
 * missing, it logs, reports a high-priority issue and returns an absent result. The static
 * parse$default helper passes servedFromOfflineStore as false when bit 0x80 of the mask is set.
 */
package unnamed;

public final class AdResponsePayloadParser {
    public final AdsLogger adLogger;
    public final ItemKey issueReporter;
    public final MetricsRecorder metricsRecorder;
    public final PayloadParser payloadParser;
    public final TaggedLogger logger;

    public static OptionalResult parse$default(AdResponsePayloadParser parser, String requestId, String requestContextId, AdRequest adRequest, AdServerResponse response, byte[] userData, String adViewId, AdType requestType, boolean servedFromOfflineStore, int mask, Object marker) {
        return parser.parse(requestId, requestContextId, adRequest, response, userData, adViewId, requestType, (mask & 0x80) != 0 ? false : servedFromOfflineStore);
    }

    public AdResponsePayloadParser(PayloadParser payloadParser, MetricsRecorder metricsRecorder, ItemKey issueReporter, AdsLogger adLogger) {
        this.payloadParser = payloadParser;
        this.metricsRecorder = metricsRecorder;
        this.issueReporter = issueReporter;
        this.adLogger = adLogger;
        this.logger = AdSdkConfig.INSTANCE.getLogger("AdResponsePayloadParser");
    }

    public final OptionalResult<AdResponsePayload> parse(String requestId, String requestContextId, AdRequest adRequest, AdServerResponse response, byte[] userData, String adViewId, AdType requestType, boolean servedFromOfflineStore) {
        String uri = TextConverter.INSTANCE.convert(response.getPrimaryUri()).toString();
        // The expression length == 0 ^ true means "not empty", so the secondary URI is converted
        // only when its bytes are non-empty; otherwise uri2 stays null.
        String uri2 = response.getSecondaryUri().length == 0 ^ true ? TextConverter.INSTANCE.convert(response.getSecondaryUri()).toString() : null;
        // Keeps shadow-ad failures apart in issue reports; for example, a shadow request that
        // fails parsing reports proto_ad_parse_failed_shadow.
        String suffix = requestType == AdType.SHADOW_AD ? "_shadow" : "";
        DemandSource adKind = DemandSource.Companion.fromValue(response.getAdKindValue());
        ThirdPartyTrackInfo pixelsBody = ThirdPartyTrackInfo.Companion.fromProto(response.pixelData);
        byte[] renderData = response.getAdRenderData();
        byte[] trackingPayload = response.getTrackingPayload();
        byte[] requestToken = response.getRequestToken();
        PayloadFormat format = PayloadFormat.PROTO;
        if (hasRenderData(response)) {
            try {
                AdResponse2 payload = this.payloadParser.parse(requestContextId, adRequest, renderData, format, adKind);
                // Metric dimensions come from the parsed payload, so they can only be recorded
                // after parsing succeeds.
                MetricsRecording.record(this.metricsRecorder, AdMetric.AD_RESOLUTION_RESULT.withDimension("ad_product", payload.getAdProduct().toString()).withDimension("ad_type", payload.getAdType()), 0L, 2, null);
                AdMetric metric = AdMetric.AD_RESPONSE_PAYLOAD_SIZE;
                String adType = payload.getAdType();
                this.metricsRecorder.addSample(metric.withDimension("ad_type", adType), renderData.length);
                // The whole response is serialized again with ProtoMessage.toByteArray and carried
                // alongside the parsed payload.
                return OptionalResult.of(new AdResponsePayload(requestId, payload, requestToken, userData, adViewId, trackingPayload, uri, uri2, adKind, pixelsBody, ProtoMessage.toByteArray(response), servedFromOfflineStore));
            } catch (Exception e) {
                this.adLogger.ads("AdResponsePayloadParser", "Parse proto ad request failed with exception: " + e + " for requestType = " + requestType);
                // The catch wraps metric recording as well as parsing, so an exception from either
                // ends here with an absent result.
                IssueReporting.report(this.issueReporter, Priority.HIGH, this.logger, "proto_ad_parse_failed" + suffix, e, false, 16, null);
                return OptionalResult.absent();
            }
        }
        // Reached when hasRenderData is false, meaning the field is missing or its bytes are
        // empty.
        this.adLogger.ads("AdResponsePayloadParser", "unable to read adRenderData from response");
        this.issueReporter.reportIssue(Priority.HIGH, "no_adrenderdata");
        return OptionalResult.absent();
    }

    public final boolean hasRenderData(AdServerResponse response) {
        // Both checks are required: the field must be present and its byte array must be
        // non-empty.
        return response.hasAdRenderData() && (response.getAdRenderData().length == 0 ^ true);
    }
}
