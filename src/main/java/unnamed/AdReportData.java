package unnamed;

/**
 * A viewer's report of an ad: the reason and the viewer's words.
 */
public final class AdReportData {
    public final FeedbackReason reason;
    public final String message;

    public AdReportData(FeedbackReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints the viewer's message in full, so logging this logs the viewer's words.
        return "AdReportData(reason=" + reason + ", message=" + message + ")";
    }
}
