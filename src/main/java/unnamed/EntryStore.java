/*
 * Interface for looking up ad entries by key and for storing or updating them.
 */
package unnamed;

public interface EntryStore {
    AdEntry getEntry(String key);

    void putEntry(long time, AdEntry entry, boolean flag);

    void updateEntry(AdEntry entry, boolean flag);
}
