/*
 * Consumer that ignores the Disposable it receives and logs, through the adService's logger, that
 * the ad response will be delayed by delaySeconds seconds.
 */
package unnamed;

public final class DelayedAdResponseLogger<T> implements Consumer<Disposable> {
    public final AdProvider adService;
    public final long delaySeconds;

    public DelayedAdResponseLogger(AdProvider service, long delaySeconds) {
        this.adService = service;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final void accept(Disposable disposable) {
        AdProvider.accessLogger(adService).ads("AdProvider", "Ad response will be delayed for " + delaySeconds + " seconds");
    }
}
