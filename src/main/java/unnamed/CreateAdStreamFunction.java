package unnamed;

/**
 * Starts the ad stream of a session's entry.
 */
public final class CreateAdStreamFunction implements Function<DebugSettings, SingleSource<? extends AdEntry>> {
    public final AdProvider provider;
    public final AdSession session;
    public final AdEntry adEntry;

    public CreateAdStreamFunction(AdProvider provider, AdSession session, AdEntry adEntry) {
        this.provider = provider;
        this.session = session;
        this.adEntry = adEntry;
    }

    @Override
    public final SingleSource<? extends AdEntry> apply(DebugSettings settings) {
        // The settings are not read; the stream comes only from the values captured at
        // construction.
        return provider.createAdStream(session, adEntry);
    }
}
