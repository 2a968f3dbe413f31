/*
 * Adapts a Kotlin Function0 to Action: run invokes it and drops the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Action {
    public final Function0 task;

    public InvokeRunnable(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.invoke();
    }
}
