package unnamed;

/**
 * A bottom snap that calls a number.
 */
public final class PhoneAction implements BottomSnap {
    /**
     * Stores the uri as given; nothing here checks its scheme or form.
     */
    public final String uri;

    public PhoneAction(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "PhoneAction(uri=" + uri + ")";
    }
}
