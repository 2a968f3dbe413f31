/*
 * Marker subtype that exposes a Class object through getType.
 */
package unnamed;

public interface ClassSupplier extends Marker {
    Class<?> getType();
}
