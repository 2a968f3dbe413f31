package unnamed;

/**
 * An ad entry as it goes into a batch ad request: its request item and its timing.
 */
public final class RequestEntry {
    public final RequestItem requestItem;
    public final ItemTiming timing;

    public RequestEntry(RequestItem requestItem, ItemTiming timing) {
        this.requestItem = requestItem;
        this.timing = timing;
    }

    /** The request of the entry's ad, one ad of the interstitial inventory, as a request of the event type. */
    public static RequestEntry of(AdEntry adEntry, EventType eventType) {
        // The request type is the event type's constant name, so renaming an EventType constant
        // changes this value.
        StringValue requestType = new StringValue().setValue(eventType.name());
        // Always one interstitial ad and never a multi-auction; prefetch is true exactly when the
        // entry has a prefetch.
        RequestDetails details = new RequestDetails(adEntry.getSession(), InventoryType.INTERSTITIAL, 1, false,
                adEntry.getPrefetch() != null);
        // Each entry gets its own fresh ItemTiming.
        return new RequestEntry(new RequestItem(adEntry.getKey(), details, requestType), new ItemTiming());
    }

    public final RequestItem getRequestItem() {
        return requestItem;
    }

    public final ItemTiming getTiming() {
        return timing;
    }
}
