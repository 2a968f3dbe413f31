package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs a finished fetch.
 */
public final class AdFetchSuccess implements Function1<AdRequestResponse, Unit> {
    public final AdProvider provider;
    public final AdEntry adEntry;
    public final ValueSubject<AdRequestResponse> adResultState;

    public AdFetchSuccess(AdProvider provider, AdEntry adEntry, ValueSubject<AdRequestResponse> adResultState) {
        this.provider = provider;
        this.adEntry = adEntry;
        this.adResultState = adResultState;
    }

    @Override
    public final Unit invoke(AdRequestResponse response) {
        // Only logs; AdResponseStatuses turns the response's status into text. Returns Unit to fit
        // the Kotlin callback shape.
        AdProvider.accessLogger(provider).ads("AdProvider", "Ad request for " + adEntry.getKey() + " done: "
                + AdResponseStatuses.from(response));
        return Unit.INSTANCE;
    }
}
