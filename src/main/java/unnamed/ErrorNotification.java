package unnamed;

/**
 * The error signal as NotificationLite stores it.
 */
public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Prefix marks an error notification in log output.
        return "NotificationLite.Error[" + error + "]";
    }
}
