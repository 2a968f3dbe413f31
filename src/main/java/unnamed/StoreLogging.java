package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Keeps the view receipts of the ads a result holds and logs the result with its endpoint.
 */
public final class StoreLogging<T> implements Consumer<AdResult> {
    public final AdResolver resolver;
    public final ObjectRef<String> endpoint;

    public StoreLogging(AdResolver resolver, ObjectRef<String> endpoint) {
        this.resolver = resolver;
        this.endpoint = endpoint;
    }

    @Override
    public final void accept(AdResult result) {
        // Absent meta counts as no ads, so nothing is stored and the log says "0 ads".
        List<AdResponsePayload> payloads = result.getMeta().orElse(CollectionsKt.<AdResponsePayload>emptyList());
        for (AdResponsePayload payload : payloads) {
            AdResolver.receiptStoreOf(resolver).store(payload.viewReceipt);
        }
        // The endpoint is read from the shared ref when this runs, not when this was built. A
        // non-null status is logged instead of the ad count.
        AdResolver.loggerOf(resolver).ads("AdResolver", "Response from " + endpoint.element + ": "
                + (result.getStatus() != null ? result.getStatus() : payloads.size() + " ads"));
    }
}
