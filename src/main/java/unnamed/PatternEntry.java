package unnamed;

/** A pin: a host pattern and the hash of a public key that the host's chain must hold. */
public final class PatternEntry {
  public final String pattern;
  public final String pin;

  public PatternEntry(String pattern, String pin) {
    this.pattern = pattern;
    this.pin = pin;
  }

  /**
   * Equal only when both pattern and pin match; both fields must be non-null, since they are
   * dereferenced.
   */
  @Override public boolean equals(Object other) {
    return other instanceof PatternEntry && pattern.equals(((PatternEntry) other).pattern)
        && pin.equals(((PatternEntry) other).pin);
  }

  @Override public int hashCode() {
    return 31 * pattern.hashCode() + pin.hashCode();
  }
}
