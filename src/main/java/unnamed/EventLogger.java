package unnamed;

/**
 * Logs the events of ad requests: sent, and each item's result.
 */
public final class EventLogger {
    public final AdsLogger logger;

    public EventLogger(AdsLogger logger) {
        this.logger = logger;
    }

    public final void log(String event, Object detail) {
        // Every line goes under the AdEvents tag as "event: detail".
        logger.ads("AdEvents", event + ": " + detail);
    }
}
