/*
 * Abstract holder that pairs a mutable AdUnit slot with a RequestBody request.
 */
package unnamed;

public abstract class AdBinding {
    public AdUnit slot;
    public RequestBody request;
}
