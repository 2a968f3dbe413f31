package unnamed;

/**
 * What one item of an ad request asks for: the ad unit (slot), the inventory, how many ads, and
 * whether it is a multi-auction or a prefetch request; the session carries its targeting.
 */
public final class RequestDetails {
    public final AdSession session;
    public final InventoryType inventoryType;
    /**
     * Number of ads asked for; RequestEntry.of always sets 1.
     */
    public final int requestedCount;
    public final boolean multiAuction;
    /**
     * RequestEntry.of sets this exactly when the entry carries a prefetch.
     */
    public final boolean prefetch;

    public RequestDetails(AdSession session, InventoryType inventoryType, int requestedCount, boolean multiAuction,
            boolean prefetch) {
        this.session = session;
        this.inventoryType = inventoryType;
        this.requestedCount = requestedCount;
        this.multiAuction = multiAuction;
        this.prefetch = prefetch;
    }

    public final AdSession getSession() {
        return session;
    }

    public final InventoryType getInventoryType() {
        return inventoryType;
    }

    public final InventorySubType getInventorySubType() {
        ViewContext viewContext = session.getViewContext();
        // Null when the session has no view context, whereas RequestUtils.Summary gives NO_SUBTYPE
        // then.
        return viewContext != null ? viewContext.getInventorySubType() : null;
    }

    public final int getRequestedCount() {
        return requestedCount;
    }

    public final boolean isMultiAuction() {
        return multiAuction;
    }

    public final boolean isPrefetch() {
        return prefetch;
    }
}
