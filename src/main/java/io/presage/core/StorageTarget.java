package io.presage.core;

/**
 * Something to clear: a file or directory (type 0) or a SharedPreferences file (type 1).
 */
public class StorageTarget {
    public final String name;
    /**
     * Kept as given; nothing in this class limits it to 0 or 1.
     */
    private final int type;

    public StorageTarget(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
