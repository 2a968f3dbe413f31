package unnamed;

import java.util.List;

/**
 * What the entries of a batch request have in common, taken from the first of them.
 */
public abstract class RequestUtils {
    public static Summary summarize(List<RequestEntry> entries) {
        // An empty batch gives a summary with no inventory and no context, whose sub type reads
        // NO_SUBTYPE.
        if (entries.isEmpty()) {
            return new Summary(null, null);
        }
        // Only the first entry is read; the others are taken to share its inventory and view
        // context.
        RequestDetails details = entries.get(0).getRequestItem().getDetails();
        return new Summary(details.getInventoryType(), details.getSession().getViewContext());
    }

    /** The inventory, the view context and its inventory sub type. */
    public static final class Summary {
        public final InventoryType inventory;
        public final ViewContext requestContext;

        public Summary(InventoryType inventory, ViewContext requestContext) {
            this.inventory = inventory;
            this.requestContext = requestContext;
        }

        public final Enum getInventory() {
            return inventory;
        }

        public final ViewContext getRequestContext() {
            return requestContext;
        }

        /**
         * Falls back to NO_SUBTYPE without a context, where RequestDetails.getInventorySubType
         * gives null.
         */
        public final Enum getSubType() {
            return requestContext != null ? requestContext.getInventorySubType() : InventorySubType.NO_SUBTYPE;
        }
    }
}
