// Stand-in for the Singular SDK's AttributionDataHandler: handed the install's attribution data.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
