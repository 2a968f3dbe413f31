/*
 * Marker interface that adds no members, only a distinct subtype of SpecMarker.
 */
package unnamed;

public interface ExtendedSpecMarker extends SpecMarker {
}
