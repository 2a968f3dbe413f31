package unnamed;

/**
 * Keeps where ads are served from, as the ad server names it at register: a host and a path.
 */
public interface AdSourceProviderApi {
    /**
     * Host and path are passed together, as one register names them.
     */
    void saveAdSource(String serveHost, String servePath);

    /** The host, or null before the first register. */
    String getServeHost();

    /** The path, or null before the first register. */
    String getServePath();
}
