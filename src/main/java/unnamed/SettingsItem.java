package unnamed;

/**
 * A message that ProtoSettings holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class SettingsItem extends Message2<SettingsItem> {
    public static volatile SettingsItem[] emptyArray;

    /**
     * Creates one zero-length array on first use and shares it. Volatile plus the second null
     * check under the lock keep it to a single instance.
     */
    public static SettingsItem[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new SettingsItem[0];
                }
            }
        }
        return emptyArray;
    }
}
