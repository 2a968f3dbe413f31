package unnamed;

/**
 * Lookup, insert and update of store entries by string key.
 */
public interface EntryStore {
    StoreEntry getEntry(String str);

    void putEntry(long time, StoreEntry entry, boolean flag);

    void updateEntry(StoreEntry entry, boolean flag);
}
