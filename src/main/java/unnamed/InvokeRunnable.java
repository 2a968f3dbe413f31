package unnamed;

public final class InvokeRunnable implements km {
    public final Vq task;

    public InvokeRunnable(Vq task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The result of invoke is discarded to fit the run signature.
        task.invoke();
    }
}
