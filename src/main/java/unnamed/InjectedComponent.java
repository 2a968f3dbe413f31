package unnamed;

/**
 * What LazyProvider hand on from a provider; no member of it is called.
 */
public interface InjectedComponent {
}
