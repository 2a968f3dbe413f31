package unnamed;

/**
 * Supplies an instance on each get(); the ad kit's factories are Providers of what they build.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
