package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a Provider into a Function0 that returns the provider's current get() result, cast to
 * MetricsRecorder.
 */
public final class LazyProviderGet extends BoundFunctionReference<MetricsRecorder> implements Function0<MetricsRecorder> {
    public LazyProviderGet(final Provider provider) {
        super(0, provider, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final MetricsRecorder invoke() {
        return (MetricsRecorder) ((Provider) this.receiver).get();
    }
}
