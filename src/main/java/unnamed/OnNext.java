package unnamed;

import java.util.List;

/**
 * Logs the result of each entry of a request as an event of the request's type.
 */
public final class OnNext implements Consumer<AdResult> {
    public final AdResolver resolver;
    public final List<RequestEntry> entries;
    public final AdType adType;

    public OnNext(AdResolver resolver, List<RequestEntry> entries, AdType adType) {
        this.resolver = resolver;
        this.entries = entries;
        this.adType = adType;
    }

    @Override
    public final void accept(AdResult result) {
        // The event name is the prefix followed by the ad type's string form, so renaming a type
        // renames the event.
        AdResolver.eventLoggerOf(resolver).log("ad_result_" + adType, result);
    }
}
