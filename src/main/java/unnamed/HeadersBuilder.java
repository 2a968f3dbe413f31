package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects header names and values, in order, for an {@link AdUnit}. */
public final class HeadersBuilder {
  /**
   * Names and values alternate: a name at each even index, with its value right after it.
   */
  public final List<String> namesAndValues = new ArrayList<>(20);

  /** Adds a header given as one "name: value" line. */
  public HeadersBuilder addLine(String line) {
    // Splits at the first colon, so "Host: a:80" gives name "Host" and value "a:80".
    int index = line.indexOf(':');
    if (index == -1) throw new IllegalArgumentException("Unexpected header: " + line);
    return add(line.substring(0, index).trim(), line.substring(index + 1));
  }

  public HeadersBuilder add(String name, String value) {
    if (name == null || name.isEmpty()) throw new IllegalArgumentException("name is empty");
    if (value == null) throw new NullPointerException("value for name " + name + " == null");
    namesAndValues.add(name);
    namesAndValues.add(value.trim());
    return this;
  }

  public AdUnit build() {
    return new AdUnit(this);
  }
}
