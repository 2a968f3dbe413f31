package unnamed;

import android.location.Location;

/**
 * What the ad kit knows of the device's situation at run time: one instance is shared app-wide.
 */
public final class Configuration {
    /** The device's last known location, or null while none is known or may be read. */
    public volatile Location location;
}
