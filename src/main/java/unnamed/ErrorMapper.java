/*
 * Maps a Throwable to an error SnapAdsResponse, combining a string held in a shared ObjectRef with
 * an error code that the AdResolver derives from the throwable.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ErrorMapper<T, R> implements Function<Throwable, SnapAdsResponse> {
    public final ObjectRef source;
    public final AdResolver formatter;

    public ErrorMapper(AdResolver formatter, ObjectRef errorSource) {
        this.formatter = formatter;
        this.source = errorSource;
    }

    @Override
    public final SnapAdsResponse apply(Throwable it) {
        // source.element is read on each apply call, so later assignments to the ref are seen.
        // Mask 8 marks the fourth argument, the null, as left to its default.
        return NotificationFactory.fromError$default(
                SnapAdsResponse.Companion,
                (String) this.source.element,
                this.formatter.getErrorCode(it),
                it,
                null,
                8,
                null
        );
    }
}
