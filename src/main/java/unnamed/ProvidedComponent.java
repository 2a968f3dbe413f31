package unnamed;

/**
 * What LazyComponentProvider hand on from a provider; no member of it is called.
 */
public interface ProvidedComponent {
}
