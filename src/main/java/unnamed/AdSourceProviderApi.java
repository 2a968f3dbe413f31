package unnamed;

/**
 * Keeps the ad source the ad server names at registration.
 */
public interface AdSourceProviderApi {
}
