package unnamed;

import org.json.JSONObject;

/**
 * Builds the part of the register request that describes the device and the ad kit.
 */
public interface AdInitRequestFactory {
    /**
     * Returns the JSON object that holds the device and ad kit details.
     */
    JSONObject create();
}
