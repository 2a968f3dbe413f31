package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs a failed preload.
 */
public final class PreloadError implements Function1<Throwable, Unit> {
    public final AdProvider provider;

    public PreloadError(AdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Unit invoke(Throwable error) {
        // The failure is only logged, not rethrown, so the preload simply leaves no cached ad.
        AdProvider.accessLogger(provider).ads("AdProvider", "Ad preload failed: " + error);
        return Unit.INSTANCE;
    }
}
