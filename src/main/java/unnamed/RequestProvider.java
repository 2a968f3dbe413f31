/*
 * Supplies an AdRequest on demand through its single provide method.
 */
package unnamed;

public interface RequestProvider {

    AdRequest provide();
}
