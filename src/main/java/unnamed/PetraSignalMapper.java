package unnamed;

public final class PetraSignalMapper<T, R> implements pm<rb<AdResponsePayload>, Nl<? extends SessionSupplier>> {
    public final AdProvider adProvider;
    public final SessionSupplier signalSink;
    public final Kr timer;

    public PetraSignalMapper(AdProvider adProvider, SessionSupplier signalSink, Kr timer) {
        this.adProvider = adProvider;
        this.signalSink = signalSink;
        this.timer = timer;
    }

    @Override
    public final Nl<? extends SessionSupplier> apply(rb<AdResponsePayload> optional) {
        // A null payload records PETRA_SIG_MISSING and skips the sink and latency metrics. Both
        // paths still return signalSink.
        AdResponsePayload payload = optional.d();
        if (payload != null) {
            signalSink.accept(payload);
            AdMetrics.recordEvent(AdProvider.readMetrics(adProvider), MetricEvent.PETRA_SIG_GENERATED, 0L, 2, null);
            // Latency is the clock reading minus timer.a. For example, 1500 − 1200 gives 300.
            long currentTimeMillis = AdProvider.readClock(adProvider).currentTimeMillis() - timer.a;
            AdProvider.readBuildConfig(adProvider).ads("AdProvider", "Get Petra signal latency " + currentTimeMillis);
            AdProvider.readMetrics(adProvider).recordValue(MetricEvent.PETRA_SIG_GET_LATENCY, currentTimeMillis);
        } else {
            AdMetrics.recordEvent(AdProvider.readMetrics(adProvider), MetricEvent.PETRA_SIG_MISSING, 0L, 2, null);
        }
        return Ll.a(signalSink);
    }
}
