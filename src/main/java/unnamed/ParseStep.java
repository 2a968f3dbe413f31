package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the answer to the item at an index of the request into its ads. An item whose every ad
 * fails to parse is a parse error; an item without ads is no fill.
 */
public final class ParseStep implements Function<Integer, AdResult> {
    public final AdResolver resolver;
    public final List<RequestItem> items;
    public final String metadataKey;
    public final ParsedResponse parseResult;
    public final AdType adType;

    public ParseStep(AdResolver resolver, List<RequestItem> items, String metadataKey, ParsedResponse parseResult, AdType adType) {
        this.resolver = resolver;
        this.items = items;
        this.metadataKey = metadataKey;
        this.parseResult = parseResult;
        this.adType = adType;
    }

    @Override
    public final AdResult apply(Integer index) {
        // The index must be valid for both lists, since the answer has one item per requested
        // item, in order.
        RequestItem requestItem = items.get(index);
        ResponseItem responseItem = parseResult.items[index];
        // Shadow ads are parsed as the shadow product; every other type is parsed as primary.
        AdRequest adRequest = new AdRequest(adType == AdType.SHADOW_AD ? AdProduct.SHADOW : AdProduct.PRIMARY);
        List<AdResponsePayload> payloads = new ArrayList<>();
        for (AdServerResponse ad : responseItem.ads) {
            OptionalResult<AdResponsePayload> payload = AdResolver.sessionContextOf(resolver).parse(
                    responseItem.requestId, requestItem.getRequestKey(), adRequest, ad, responseItem.userData,
                    responseItem.viewUrl, adType, false);
            // An ad that fails to parse is dropped, and the rest still count.
            if (payload.isPresent()) {
                payloads.add(payload.get());
            }
        }
        // An item with no ads gives an empty success, which is no fill, not an error.
        if (responseItem.ads.length > 0 && payloads.isEmpty()) {
            // The metadata key is appended straight after the prefix, with no separator.
            AdResolver.issueReporterOf(resolver).reportIssue(Priority.NORMAL, "inv_response_parse_failed" + metadataKey);
            return new AdResult(requestItem, ResultTime.now(), FetchFailureKind.RESPONSE_PARSE_ERROR);
        }
        return new AdResult(requestItem, ResultTime.now(), payloads);
    }
}
