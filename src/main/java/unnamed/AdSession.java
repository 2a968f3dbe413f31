package unnamed;

/**
 * A request of an ad: its id and the publisher slot the ad is for.
 */
public final class AdSession {
    public final String id;
    public final String slotId;

    public AdSession(String id, String slotId) {
        this.id = id;
        this.slotId = slotId;
    }

    public final String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "AdSession(id=" + id + ", slotId=" + slotId + ")";
    }
}
