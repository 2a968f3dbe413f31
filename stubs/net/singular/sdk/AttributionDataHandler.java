// Stand-in for the Singular SDK's AttributionDataHandler: a listener the SDK calls from inside; only its type and callbacks are used.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject json);
}
