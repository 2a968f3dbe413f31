package unnamed;

import java.util.Iterator;

/**
 * A sequence: something that hands out an iterator over its elements.
 */
public interface SequenceScope<T> {
    Iterator<T> iterator();
}
