package unnamed;

/**
 * How an ad request's endpoint is found: the serve host and path the ad server named at register,
 * asked in batches.
 */
public enum AdCandidateType {
    /**
     * This is the only constant, so every request finds its endpoint this one way.
     */
    SERVE_HOST_AND_PATH_BATCH
}
