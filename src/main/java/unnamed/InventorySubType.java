/*
 * Twelve inventory subtypes, starting with an unknown default; no behavior is defined here.
 */
package unnamed;

public enum  InventorySubType {
    UNKNOWN_INVENTORY_SUB_TYPE,
    NO_SUBTYPE,
    SHOWS,
    ORIGINALS,
    CURATED_OUR_STORIES,
    CURATED_OUR_STORIES_PARTNERED,
    PUBLISHER_CURATED,
    PUBLISHER,
    POPULAR,
    OFFICIAL,
    PUBLIC,
    LIVE_STREAM;

    private InventorySubType() {
    }
}
