package unnamed;

import java.util.List;

/**
 * The ad server's answer for one request item, made at a time: the ads it holds, or the failure
 * that left it without.
 */
public final class AdResult {
    public final RequestItem requestItem;
    public final long timestamp;
    public final FetchFailureKind status;
    public final OptionalResult<List<AdResponsePayload>> meta;

    /**
     * The failure form: status holds the failure and meta is absent.
     */
    public AdResult(RequestItem requestItem, long timestamp, FetchFailureKind status) {
        this.requestItem = requestItem;
        this.timestamp = timestamp;
        this.status = status;
        this.meta = OptionalResult.absent();
    }

    /**
     * The success form: status is null, so a null status means the ads came. The list may still be
     * empty or hold only no-fill responses.
     */
    public AdResult(RequestItem requestItem, long timestamp, List<AdResponsePayload> payloads) {
        this.requestItem = requestItem;
        this.timestamp = timestamp;
        this.status = null;
        this.meta = OptionalResult.of(payloads);
    }

    public final RequestItem getRequestItem() {
        return requestItem;
    }

    /** The failure, or null when the ads came. */
    public final FetchFailureKind getStatus() {
        return status;
    }

    public final OptionalResult<List<AdResponsePayload>> getMeta() {
        return meta;
    }

    @Override
    public String toString() {
        // In the failure form meta.orElse(null) prints null.
        return "AdResult(" + requestItem + ", status=" + status + ", meta=" + meta.orElse(null) + ")";
    }
}
