package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the SDK's metrics: counts add up per metric, samples are kept in the order recorded.
 */
public class MetricsRecorder {
    /**
     * The adders change both maps only while holding this object's lock. LinkedHashMap keeps
     * metrics in the order they were first recorded.
     */
    public final Map<AdMetric, Long> counts = new LinkedHashMap<>();
    public final Map<AdMetric, List<Long>> samples = new LinkedHashMap<>();

    public synchronized void addCount(AdMetric metric, long count) {
        Long before = counts.get(metric);
        // A null means the metric has not been counted yet, so the first count is stored as it is.
        counts.put(metric, before == null ? count : before + count);
    }

    /** Records how long parsing an ad of the type from the format took. */
    public final void recordLatency(ShareKind adType, long latencyMillis, PayloadFormat format) {
        // The latency is recorded as a sample of the parse-latency metric with ad_type and format
        // added as dimensions.
        addSample(AdMetric.AD_PARSE_LATENCY.withDimension("ad_type", adType).withDimension("format", format), latencyMillis);
    }

    public synchronized void addSample(AdMetric metric, long value) {
        List<Long> values = samples.get(metric);
        if (values == null) {
            values = new ArrayList<>();
            samples.put(metric, values);
        }
        values.add(value);
    }
}
