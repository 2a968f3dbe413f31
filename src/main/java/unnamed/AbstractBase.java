package unnamed;

/**
 * Base of the context classes.
 */
public abstract class AbstractBase {
}
