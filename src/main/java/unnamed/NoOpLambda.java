/*
 * Shared singleton no-argument function that does nothing and returns Unit.INSTANCE, for use
 * wherever an empty callback is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    public final void doNothing() {
    }

    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
