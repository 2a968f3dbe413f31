package unnamed;

import kotlin.jvm.internal.Ref.LongRef;

/**
 * Notes when the fetch of an entry's ad plan starts.
 */
public final class FetchStartAction implements Consumer<Object> {
    public final AdProvider provider;
    public final LongRef startTime;

    public FetchStartAction(AdProvider provider, LongRef startTime) {
        this.provider = provider;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object ignored) {
        // Stored in the shared LongRef so FetchEndAction can compute latency; this must run first.
        startTime.element = AdProvider.accessClock(provider).currentTimeMillis();
    }
}
