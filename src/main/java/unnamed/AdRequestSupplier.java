package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the track request of a request provider when invoked.
 */
public final class AdRequestSupplier extends Lambda<AdContainer2> implements Function0<AdContainer2> {
    public final AdRequestProvider provider;

    public AdRequestSupplier(AdRequestProvider provider) {
        // Arity 0 for Kotlin's Lambda. Each invoke calls buildTrackRequest again.
        super(0);
        this.provider = provider;
    }

    @Override
    public final AdContainer2 invoke() {
        return provider.buildTrackRequest();
    }
}
