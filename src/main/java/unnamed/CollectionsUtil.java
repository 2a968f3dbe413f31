package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers of the package.
 */
public abstract class CollectionsUtil {
    /** A read-only copy: the shared empty list, a singleton, or an unmodifiable copy. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        // The copy is taken first because an Iterable gives no size. Every result is read-only,
        // and empty input gives the shared empty list.
        return copy.isEmpty() ? Collections.<T>emptyList() : copy.size() == 1 ? Collections.singletonList(copy.get(0)) : Collections.unmodifiableList(copy);
    }
}
