package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A TLS cipher suite by its Java name; there is one instance per name. */
public final class CipherSuite {
  private static final Map<String, CipherSuite> INSTANCES = new HashMap<>();

  public final String javaName;

  private CipherSuite(String javaName) {
    this.javaName = javaName;
  }

  public static synchronized CipherSuite forJavaName(String javaName) {
    // synchronized guards the shared HashMap. Keeping one instance per name lets suites be
    // compared with ==.
    return INSTANCES.computeIfAbsent(javaName, CipherSuite::new);
  }

  @Override public String toString() {
    return javaName;
  }
}
