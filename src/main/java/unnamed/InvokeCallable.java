/*
 * Adapts a Kotlin Function0 to Callable: call invokes the function and returns its result
 * unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class InvokeCallable implements Callable {
    public final Function0 task;

    public InvokeCallable(Function0 task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        return task.invoke();
    }
}
