/*
 * Maps an optional ad payload to an Observable of the signal sink. When a payload is present, it
 * is passed to the sink, a generated-signal metric is recorded, and the latency since
 * timer.element is logged and added as a sample. When it is absent, only a missing-signal metric
 * is recorded. Either way, the same sink is emitted.
 */
package unnamed;

import kotlin.jvm.internal.Ref.LongRef;

public final class PetraSignalMapper<T, R> implements Function<OptionalResult<AdResponsePayload>, Observable<? extends Consumer<AdResponsePayload>>> {
    public final AdProvider adProvider;
    public final Consumer<AdResponsePayload> signalSink;
    /**
     * Shared LongRef whose element is subtracted from the provider clock's reading, so it must
     * hold a reading of that same clock taken before apply runs.
     */
    public final LongRef timer;

    public PetraSignalMapper(AdProvider adProvider, Consumer<AdResponsePayload> signalSink, LongRef timer) {
        this.adProvider = adProvider;
        this.signalSink = signalSink;
        this.timer = timer;
    }

    @Override
    public final Observable<? extends Consumer<AdResponsePayload>> apply(OptionalResult<AdResponsePayload> optional) {
        // orElse(null) turns an empty result into null, which takes the missing-signal branch.
        AdResponsePayload payload = optional.orElse(null);
        if (payload != null) {
            signalSink.accept(payload);
            MetricsRecording.record(AdProvider.accessMetrics(adProvider), AdMetric.PETRA_SIG_GENERATED, 0L, 2, null);
            // Latency is the clock reading minus timer.element. For example, 1500 − 1200 gives 300.
            long currentTimeMillis = AdProvider.accessClock(adProvider).currentTimeMillis() - timer.element;
            AdProvider.accessAppConfig(adProvider).ads("AdProvider", "Get Petra signal latency " + currentTimeMillis);
            AdProvider.accessMetrics(adProvider).addSample(AdMetric.PETRA_SIG_GET_LATENCY, currentTimeMillis);
        } else {
            MetricsRecording.record(AdProvider.accessMetrics(adProvider), AdMetric.PETRA_SIG_MISSING, 0L, 2, null);
        }
        // Emitted whether or not a payload was found, so the stream downstream always receives the
        // sink.
        return Observable.just(signalSink);
    }
}
