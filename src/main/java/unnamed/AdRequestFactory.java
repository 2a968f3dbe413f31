/*
 * Function0 that builds a fresh AdRequestHandle on every invoke from the stored AdRequestSource,
 * reading that source's getParameters() again each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRequestFactory extends Lambda<AdRequestHandle> implements Function0<AdRequestHandle> {
    public final AdRequestSource request;

    public AdRequestFactory(AdRequestSource request) {
        super(0);
        this.request = request;
    }

    @Override
    public final AdRequestHandle invoke() {
        AdRequestSource localRequest = request;
        return new AdRequestHandle(localRequest, request.getParameters(),null,4,null);
    }
}
