package unnamed;

/**
 * Supplies the device's details to the ad kit's requests, sessions and tracking; the ad kit
 * binds its own implementation.
 */
public interface DeviceInfoSupplier {
}
