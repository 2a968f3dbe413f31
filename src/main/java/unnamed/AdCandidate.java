package unnamed;

/**
 * An endpoint ads can be requested from; its name is the URL.
 */
public final class AdCandidate {
    /**
     * May start with "//" and have no scheme, as AdCandidateStore builds it.
     */
    public final String name;

    public AdCandidate(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
