package unnamed;

/**
 * What ProviderLambda hand on from a provider; no member of it is called.
 */
public interface ProvidedService {
}
