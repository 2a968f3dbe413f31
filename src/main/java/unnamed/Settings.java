package unnamed;

/**
 * What LazySettingsSupplier and SettingsSupplierAdapter hand on from a
 * provider; no member of it is called.
 */
public interface Settings {
}
