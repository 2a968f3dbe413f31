package unnamed;

/**
 * The ad kit's network and device configuration, handed to its HTTP client, location manager
 * and device-info supplier.
 */
public interface Configuration {
}
