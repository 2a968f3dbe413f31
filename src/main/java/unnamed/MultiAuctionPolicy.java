package unnamed;

import java.util.List;

/**
 * Whether the ads of sessions are chosen by several auctions: Petra ad units when Petra multi
 * auction is on, and shows only when the switch for shows is on as well.
 */
public final class MultiAuctionPolicy {
    public static final MultiAuctionPolicy INSTANCE = new MultiAuctionPolicy();

    public final boolean isEnabled(List<AdSession> sessions, boolean petraMultiAuction, boolean showsCommercialMultiAuction,
            boolean showsNonCommercialMultiAuction) {
        // An empty list of sessions counts as off, not as every session passing.
        if (!petraMultiAuction || sessions.isEmpty()) {
            return false;
        }
        for (AdSession session : sessions) {
            ViewContext viewContext = session.getViewContext();
            // A session with no view context counts as not shows.
            boolean shows = viewContext != null && viewContext.getInventorySubType() == InventorySubType.SHOWS;
            // One session that is not a Petra ad, or one shows session while both shows switches
            // are off, turns multi auction off for all sessions.
            if (!session.getAdUnit().isPetraAd() || shows && !showsCommercialMultiAuction && !showsNonCommercialMultiAuction) {
                return false;
            }
        }
        return true;
    }
}
