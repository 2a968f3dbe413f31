package unnamed;

import java.util.List;

/**
 * Builds the ad request message of a batch: one slot per item, named by its ad unit, with its
 * inventory and sub type, and the targeting its session was configured with.
 */
public final class AdRequestBuilder {
    public Observable<AdRequestMessage> buildRequest(final List<RequestDetails> details, final List<byte[]> viewReceipts,
            final String requestKey, final ViewContext viewContext) {
        // fromCallable defers the build until subscription and runs it again for each subscriber.
        return Observable.fromCallable(() -> {
            AdRequestMessage request = new AdRequestMessage();
            request.slots = new AdSlot[details.size()];
            for (int i = 0; i < details.size(); i++) {
                RequestDetails item = details.get(i);
                AdSlot slot = new AdSlot();
                slot.slotId = new StringValue().setValue(item.getSession().getAdUnit().getId());
                // The slot type is sent as the inventory type's ordinal, so reordering that enum
                // changes what is sent.
                slot.setSlotType(item.getInventoryType().ordinal());
                ViewContext context = item.getSession().getViewContext();
                if (context != null && context.getInventorySubType() != null) {
                    slot.setInventorySubType(InventorySubTypeMapper.toSubTypeId(context.getInventorySubType()));
                }
                request.slots[i] = slot;
                ConfigMessage targeting = item.getSession().getConfigurator().get();
                // Only the first session with targeting sets it, and later sessions' targeting is
                // ignored. It is copied by serializing the config and reparsing it as
                // TargetingInfo.
                if (targeting != null && request.targeting == null) {
                    request.targeting = Message3.parseInto(new TargetingInfo(), Message3.toByteArray(targeting));
                }
            }
            return request;
        });
    }
}
