/*
 * For each response, walks its payload list and handles every payload whose demand source is
 * PETRA. For each one it writes a log line and records GET_PETRA_AD_RESPONSE, tagged with the
 * inventory type and sub-type of the request entry given at construction.
 */
package unnamed;

import java.util.List;

/**
 * Logs a metric for every Petra ad response in a received ad request response.
 */
public final class PetraResponseConsumer<T> implements ValueConsumer<AdRequestResponse> {

    public final AdProvider owner;
    public final RequestEntry source;

    public PetraResponseConsumer(AdProvider owner, RequestEntry source, RequestDetails params) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void accept(AdRequestResponse response) {
        List<AdResponsePayload> adResponses = response.getAdRequestResponseOptional().get();
        // A null list is skipped, and nothing is logged or recorded.
        if (adResponses != null) {
            for (AdResponsePayload adResponse : adResponses) {
                if (adResponse.getDemandSource() == DemandSource.PETRA) {
                    AdProvider.accessLogger(owner).ads("AdProvider", "received Petra response");
                    // Both dimensions come from the request entry rather than the payload, so
                    // every PETRA payload in one response is recorded with the same values.
                    InventoryType advanceMode = source.getRequestItem().getDetails().getInventoryType();
                    InventorySubType inventorySubType = source.getRequestItem().getDetails().getInventorySubType();
                    MetricsRecording.record(AdProvider.accessMetrics(owner),
                            AdMetric.GET_PETRA_AD_RESPONSE.withDimension("inventory_type", advanceMode)
                                    .withDimension("inv_sub_type", inventorySubType),
                            0L, 2, null);
                }
            }
        }
    }
}
