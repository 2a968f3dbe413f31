package unnamed;

/**
 * A bottom snap that writes an SMS: to whom, its body, and the text shown if it cannot be sent.
 */
public final class SmsAction implements BottomSnap {
    public final String uri;
    public final String body;
    public final String fallbackText;

    public SmsAction(String uri, String body, String fallbackText) {
        this.uri = uri;
        this.body = body;
        this.fallbackText = fallbackText;
    }

    @Override
    public String toString() {
        // Prints all three fields, including the message body.
        return "SmsAction(uri=" + uri + ", body=" + body + ", fallbackText=" + fallbackText + ")";
    }
}
