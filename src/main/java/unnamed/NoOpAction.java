/*
 * Provides a stateless Kotlin no-argument function whose invoke runs the empty execute and returns
 * Unit.INSTANCE, so the shared INSTANCE can be reused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A function that does nothing. */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void execute() {}

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
