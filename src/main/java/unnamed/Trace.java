package unnamed;

/**
 * Traces the ad kit's HTTP interfaces; handed to them with the Retrofit they are built on.
 */
public interface Trace {
}
