package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes the URL that records a view of an ad: its track URL with its tracking id.
 */
public final class ViewUrlInitializer extends Lambda<String> implements Function0<String> {
    public final AdResponsePayload payload;

    public ViewUrlInitializer(AdResponsePayload payload) {
        super(0);
        this.payload = payload;
    }

    @Override
    public String invoke() {
        // appendQueryParameter encodes the id and keeps the track URL's existing query; an
        // existing tracking_id is added to, not replaced.
        return Uri.parse(payload.getTrackUrl()).buildUpon().appendQueryParameter("tracking_id", payload.getTrackingId()).build().toString();
    }
}
