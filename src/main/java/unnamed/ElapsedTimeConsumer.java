package unnamed;

/**
 * On subscription, records the controller clock's elapsed realtime into the holder.
 */
public final class ElapsedTimeConsumer<T> implements Consumer<Disposable> {
    public final PlaybackController controller;
    public final LongHolder newTimeMs;

    public ElapsedTimeConsumer(PlaybackController controller, LongHolder newTimeMs) {
        this.controller = controller;
        this.newTimeMs = newTimeMs;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.newTimeMs.value = PlaybackController.getClock(this.controller).elapsedRealtime();
    }
}
