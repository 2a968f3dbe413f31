package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs a failed fetch.
 */
public final class AdFetchError implements Function1<Throwable, Unit> {
    public final AdProvider provider;
    public final AdEntry adEntry;
    public final ValueSubject<AdRequestResponse> adResultState;

    public AdFetchError(AdProvider provider, AdEntry adEntry, ValueSubject<AdRequestResponse> adResultState) {
        this.provider = provider;
        this.adEntry = adEntry;
        this.adResultState = adResultState;
    }

    /**
     * Only logs, and returns Unit to fit the Kotlin callback shape. Nothing is emitted to
     * adResultState here, so its subscribers hear nothing of the failure from this.
     */
    @Override
    public final Unit invoke(Throwable error) {
        AdProvider.accessLogger(provider).ads("AdProvider", "Ad request for " + adEntry.getKey() + " failed: " + error);
        return Unit.INSTANCE;
    }
}
