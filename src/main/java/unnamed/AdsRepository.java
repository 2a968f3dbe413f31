package unnamed;

/**
 * The ad kit's store of ads, provided by its app module.
 */
public interface AdsRepository {
}
