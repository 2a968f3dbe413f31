/*
 * Keeps one SenderManager per key in an insertion-ordered map, creating each one on demand with
 * the shared parent and clock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemRegistry {
    public final Clock clock;
    public final ParentNode parent;
    public final Map<String, SenderManager> items;

    public ItemRegistry(ParentNode parent, Clock clock) {
        this.parent = parent;
        this.clock = clock;
        this.items = new LinkedHashMap<>();
    }

    public final Map<String, SenderManager> getItems() {
        return this.items;
    }

    public final SenderManager getOrCreate(String key, boolean createIfMissing) {
        SenderManager manager;
        // Lookup and optional creation happen under one lock on this registry, so two concurrent
        // getOrCreate calls for a missing key create only one manager.
        synchronized (this) {
            manager = getItems().get(key);
            if (manager == null) {
                manager = create(key, createIfMissing);
            }
        }
        return manager;
    }

    public final SenderManager create(String key, boolean createIfMissing) {
        // With createIfMissing false this returns null and adds nothing. Otherwise the new manager
        // replaces any entry already stored under the key.
        if (createIfMissing) {
            SenderManager manager = new SenderManager(key, this.parent, this.clock);
            getItems().put(key, manager);
            return manager;
        }
        return null;
    }
}
