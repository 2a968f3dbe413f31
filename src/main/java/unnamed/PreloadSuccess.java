package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A preload that has started needs nothing more.
 */
public enum PreloadSuccess implements Function1<Object, Unit> {
    INSTANCE;

    @Override
    public Unit invoke(Object ignored) {
        // Ignores its argument; returning Unit satisfies the Kotlin function type.
        return Unit.INSTANCE;
    }
}
