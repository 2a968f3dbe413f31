package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed by string with insertion order preserved; access through getOrCreate is synchronized on
 * this registry.
 */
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

    /**
     * Returns the existing manager, or with createIfMissing false returns null for an unknown key;
     * lookup and creation happen under one lock so a key gets one manager.
     */
    public final SenderManager getOrCreate(String str, boolean createIfMissing) {
        SenderManager manager;
        synchronized (this) {
            manager = getItems().get(str);
            if (manager == null) {
                manager = create(str, createIfMissing);
            }
        }
        return manager;
    }

    /**
     * Not synchronized itself; callers outside getOrCreate must hold the registry lock.
     */
    public final SenderManager create(String str, boolean createIfMissing) {
        if (createIfMissing) {
            SenderManager manager = new SenderManager(str, this.parent, this.clock);
            getItems().put(str, manager);
            return manager;
        }
        return null;
    }
}
