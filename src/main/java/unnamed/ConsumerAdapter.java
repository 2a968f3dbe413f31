package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Bridges Consumer onto a Kotlin Function1, forwarding every accepted object unchanged.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final Function1 action;

    public ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        this.action.invoke(obj);
    }
}
