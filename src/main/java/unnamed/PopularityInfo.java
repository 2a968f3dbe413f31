package unnamed;

import java.util.Objects;

/**
 * How popular an app is: its install count and its star rating, either unknown (null).
 */
public final class PopularityInfo {
    /**
     * Boxed so that either value can be null for unknown; equals and hashCode go through Objects,
     * which accepts nulls.
     */
    public final Long installs;
    public final Float starRating;

    public PopularityInfo(Long installs, Float starRating) {
        this.installs = installs;
        this.starRating = starRating;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PopularityInfo && Objects.equals(installs, ((PopularityInfo) other).installs) && Objects.equals(starRating, ((PopularityInfo) other).starRating);
    }

    @Override
    public int hashCode() {
        return Objects.hash(installs, starRating);
    }

    @Override
    public String toString() {
        return "PopularityInfo(installs=" + installs + ", starRating=" + starRating + ")";
    }
}
