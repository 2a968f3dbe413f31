package unnamed;

/**
 * Whether the settings let ads be loaded ahead of their sessions.
 */
public enum PreloadFunction implements Function<DebugSettings, Boolean> {
    INSTANCE;

    @Override
    public Boolean apply(DebugSettings settings) {
        // The prefetch setting alone decides; no other setting is consulted.
        return AdvancedDebugDefaults.isPrefetchEnabled(settings);
    }
}
