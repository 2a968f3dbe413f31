/*
 * Wraps Collections.singleton, which returns an immutable one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class Sets {
  public static final <T> Set<T> singletonSet(T element) {
    return Collections.singleton(element);
  }
}
