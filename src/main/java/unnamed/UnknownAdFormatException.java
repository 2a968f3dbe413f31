package unnamed;

/**
 * Thrown for an ad format or type that has no mapping.
 */
public final class UnknownAdFormatException extends RuntimeException {
}
