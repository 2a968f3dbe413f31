package unnamed;

/**
 * A named asset of an ad.
 */
public final class Asset {
    public final String key;
    public final String value;

    /**
     * Stores both strings as given and does not reject null.
     */
    public Asset(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
