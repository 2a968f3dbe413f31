/*
 * Interface for finding and storing AdItem lists by ItemKey2 and for reading active, pending,
 * completed or all items as maps keyed by ItemStatus; defaultStore exposes Defaults.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CiStore {
    public static final Defaults defaultStore = Defaults.INSTANCE;

    AdItem findByKey(ItemKey2 itemKey);

    Map<ItemStatus, AdItem> getActive();

    Map<ItemStatus, AdItem> getAll();

    Map<ItemStatus, AdItem> getCompleted();

    Map<ItemStatus, AdItem> getPending();

    void putForKey(ItemKey2 itemKey, List<AdItem> itemsMap);
}
