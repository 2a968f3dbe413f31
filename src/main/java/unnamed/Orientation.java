/*
 * Enum with two constants, HORIZONTAL and VERTICAL, naming an orientation.
 */
package unnamed;

public enum Orientation {

	HORIZONTAL,
	VERTICAL
}
