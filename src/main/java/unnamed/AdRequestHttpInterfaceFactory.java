package unnamed;

/**
 * Builds the HTTP interface that the ad kit's HTTP client sends ad requests through.
 */
public interface AdRequestHttpInterfaceFactory {
}
