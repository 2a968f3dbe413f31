package unnamed;

/**
 * Makes the ad request of a track request's owner for a source.
 */
public interface AdFactory {
    AdRequest create(AdContainer2 owner, String source, int i, AdProduct product, AdType productHint);
}
