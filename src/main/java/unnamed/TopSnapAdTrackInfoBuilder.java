package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the tracking info of a top snap ad for the ad kit's track factory: which creative was
 * seen, for how long and how it was left.
 */
public final class TopSnapAdTrackInfoBuilder {
    public JSONObject build(AdSnapData snap, long viewTimeMillis, ExitEvent exitEvent) {
        try {
            // snap.type and exitEvent must be non-null, since name() is called on both.
            return new JSONObject()
                    .put("creative_id", snap.id)
                    .put("ad_type", snap.type.name())
                    .put("view_time_ms", viewTimeMillis)
                    .put("exit_event", exitEvent.name());
        } catch (JSONException e) {
            // JSONException is checked; callers get it as an IllegalStateException instead.
            throw new IllegalStateException(e);
        }
    }
}
