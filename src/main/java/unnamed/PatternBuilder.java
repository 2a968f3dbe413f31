/*
 * Collects pattern entries, each one pairing a pattern with its metadata, and builds a PatternSet
 * from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class PatternBuilder {
  public final List<PatternEntry> patterns = new ArrayList<>();

  public PatternBuilder addPatterns(String metadata, String... patterns) {
    if (metadata == null) {
      throw new NullPointerException("pattern == null");
    }
    for (String pattern : patterns) {
      this.patterns.add(new PatternEntry(metadata, pattern));
    }
    return this;
  }

  public PatternSet build() {
    // Equal entries collapse and the first-added order is kept; the list is never cleared, so each
    // later build also includes the earlier patterns.
    return new PatternSet(new LinkedHashSet<PatternEntry>(patterns), null);
  }
}
