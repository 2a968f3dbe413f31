package unnamed;

import org.json.JSONObject;

/**
 * Describes the device to the ad server: its system, locale, advertising id and location.
 */
public interface DeviceInfoSupplier {
    /** Read afresh on each call, since the advertising id and the location change. */
    JSONObject getDeviceInfo();
}
