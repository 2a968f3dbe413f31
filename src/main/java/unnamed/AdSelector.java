package unnamed;

import java.util.List;

/**
 * Selects the rendition to play: the one with the highest ratio, the first of equals; none from an
 * empty list.
 */
public final class AdSelector {
    public final AdStats select(List<AdStats> candidates) {
        AdStats selected = null;
        for (AdStats candidate : candidates) {
            // The strict > keeps the first of equal ratios. A later equal one never replaces it.
            if (selected == null || candidate.getRatio() > selected.getRatio()) {
                selected = candidate;
            }
        }
        return selected;
    }
}
