/*
 * Orders strings by String.compareTo; a null argument throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class StringComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
      return lhs.compareTo(rhs);
    }
  }
