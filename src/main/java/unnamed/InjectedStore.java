package unnamed;

/**
 * What LazyStoreProvider hand on from a provider; no member of it is called.
 */
public interface InjectedStore {
}
