package unnamed;

import java.util.List;

/**
 * Logs a metric for every Petra ad response in a received ad request response.
 */
public final class PetraResponseConsumer<T> implements ValueConsumer<AdRequestResponse> {

    public final AdProvider owner;
    public final AdRequestContext source;

    public PetraResponseConsumer(AdProvider owner, AdRequestContext source, FetchParams params) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * Settings are read again for each matching payload. A response with several Petra payloads
     * logs one metric per payload.
     */
    @Override
    public final void accept(AdRequestResponse response) {
        List<AdResponsePayload> adResponses = response.getAdRequestResponseOptional().get();
        if (adResponses != null) {
            for (AdResponsePayload adResponse : adResponses) {
                // Only payloads whose demand source is PETRA are logged. Others are skipped
                // silently.
                if (adResponse.getDemandSource() == DemandSource.PETRA) {
                    AdProvider.getLogger(owner).ads("AdProvider", "received Petra response");
                    AdvanceMode advanceMode = source.getRequest().getSettings().getAdvanceMode();
                    InventorySubType inventorySubType = source.getRequest().getSettings().getInventorySubType();
                    MetricsLogger.log(AdProvider.getMetrics(owner),
                            MetricEvent.GET_PETRA_AD_RESPONSE.withValue("inventory_type", advanceMode)
                                    .withValue("inv_sub_type", inventorySubType),
                            0L, 2, null);
                }
            }
        }
    }
}
