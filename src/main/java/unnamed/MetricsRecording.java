package unnamed;

/**
 * Counts a metric; bit 2 of the mask leaves the count at its default, 1.
 */
public abstract class MetricsRecording {
    public static void record(MetricsRecorder recorder, AdMetric metric, long count, int mask, Object marker) {
        // When bit 2 is set, the count passed in is ignored and 1 is added.
        recorder.addCount(metric, (mask & 2) != 0 ? 1L : count);
    }
}
