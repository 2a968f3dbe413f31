package unnamed;

/**
 * Marks a type that describes another.
 */
public interface Marker {
}
