/*
 * Maps each inventory sub-type to a fixed integer id from 0 to 11 in the order of the cases, for
 * example PUBLIC gives 10.
 */
package unnamed;

public abstract class InventorySubTypeMapper {
    public static final int toSubTypeId(InventorySubType inventorySubType) {
        // A null argument makes the switch throw NullPointerException; a constant not listed
        // throws UnknownAdFormatException.
        switch (inventorySubType) {
            case UNKNOWN_INVENTORY_SUB_TYPE:
                return 0;
            case NO_SUBTYPE:
                return 1;
            case SHOWS:
                return 2;
            case ORIGINALS:
                return 3;
            case CURATED_OUR_STORIES:
                return 4;
            case CURATED_OUR_STORIES_PARTNERED:
                return 5;
            case PUBLISHER_CURATED:
                return 6;
            case PUBLISHER:
                return 7;
            case POPULAR:
                return 8;
            case OFFICIAL:
                return 9;
            case PUBLIC:
                return 10;
            case LIVE_STREAM:
                return 11;
            default:
                throw new UnknownAdFormatException();
        }
    }
}
