/*
 * Declares an empty abstract subclass of AbstractBase; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractContext extends AbstractBase {
}
