/*
 * Two states, opaque and translucent, carrying no extra data.
 */
package unnamed;

public enum Opacity {
    OPAQUE, TRANSLUCENT
}
