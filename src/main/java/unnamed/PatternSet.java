package unnamed;

import java.util.Set;

/** The pins of a certificate pinner, and the cleaner for the chains they are checked against. */
public final class PatternSet {
  /**
   * A set, so a pin listed twice with the same pattern counts once.
   */
  public final Set<PatternEntry> pins;
  public final AbstractChainCleaner chainCleaner;

  public PatternSet(Set<PatternEntry> pins, AbstractChainCleaner chainCleaner) {
    this.pins = pins;
    this.chainCleaner = chainCleaner;
  }
}
