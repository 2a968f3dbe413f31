package unnamed;

/** Something a {@link WeakTag} follows until it is collected. */
public interface Tagged {
}
