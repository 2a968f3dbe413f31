package unnamed;

/**
 * The ad kit's logger: the shape of AdsLogger, so one logger serves both.
 */
public interface Logger extends AdsLogger {
}
