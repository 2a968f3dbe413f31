package unnamed;

/**
 * What LazyAd hand on from a provider; no member of it is called.
 */
public interface AdPayload {
}
