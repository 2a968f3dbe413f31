/*
 * Orders strings by their characters from index 4 up to the shorter length, then by length.
 * Example: "1111b" sorts after "2222a" (returns 1), and strings under five characters compare by
 * length only.
 */
package unnamed;

import java.util.Comparator;

public final class FourCharSkipComparator implements Comparator<String> {
  @Override public int compare(String string1, String string2) {
    int end = Math.min(string1.length(), string2.length());
    for (int i = 4; i < end; i++) { // the first four characters are not compared
      char c1 = string1.charAt(i);
      char c2 = string2.charAt(i);
      if (c1 != c2) {
        return c1 < c2 ? -1 : 1;
      }
    }
    int length1 = string1.length();
    int length2 = string2.length();
    return length1 == length2 ? 0
        : length1 < length2 ? -1
            : 1;
  }
}
