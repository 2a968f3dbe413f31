package unnamed;

import java.util.concurrent.Callable;

public final class InvokeCallable implements Callable {
    public final Vq task;

    public InvokeCallable(Vq task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        // Returns whatever invoke returns, unchanged.
        return task.invoke();
    }
}
