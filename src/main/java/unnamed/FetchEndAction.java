package unnamed;

import kotlin.jvm.internal.Ref.LongRef;

/**
 * Ends the fetch of an entry's ad plan: logs how long it took and goes on with the entry.
 */
public final class FetchEndAction implements Function<Object, SingleSource<? extends AdEntry>> {
    public final AdProvider provider;
    public final AdEntry adEntry;
    public final LongRef startTime;

    public FetchEndAction(AdProvider provider, AdEntry adEntry, LongRef startTime) {
        this.provider = provider;
        this.adEntry = adEntry;
        this.startTime = startTime;
    }

    @Override
    public final SingleSource<? extends AdEntry> apply(Object ignored) {
        // Same clock as FetchStartAction; a start of 1000 and a now of 1250 log 250 ms.
        long latency = AdProvider.accessClock(provider).currentTimeMillis() - startTime.element;
        AdProvider.accessLogger(provider).ads("AdProvider", "Ad plan for " + adEntry.getKey() + " fetched in " + latency + " ms");
        // The fetched value is ignored; the entry itself continues.
        return Observable.just(adEntry);
    }
}
