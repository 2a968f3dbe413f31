/*
 * One-argument Kotlin function that returns Unit for any throwable, null included, without reading
 * it; INSTANCE is a single shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Ignores any throwable passed to it. */
public final class ThrowableIgnorer extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    public ThrowableIgnorer() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        return Unit.INSTANCE;
    }
}
