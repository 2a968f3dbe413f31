package unnamed;

/**
 * The ad kit's serving configuration, handed to the registerer; the register job reads none of it.
 */
public final class Config {
}
