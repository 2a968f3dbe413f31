/*
 * Base of a reactive stream type. Its backpressure operators wrap this Flowable and pass the
 * result through Plugins.onAssembly.
 */
package unnamed;

public abstract class Flowable<T> {

    /**
     * Read once from the system property rx2.buffer-size, defaulting to 128 and never below 1;
     * e.g. a setting of 0 gives 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    public final Flowable onBackpressureBuffer(int capacity, boolean delayError, boolean unbounded) {
        ObjectHelper.requirePositive(capacity, "capacity");
        return Plugins.onAssembly(new BufferedFlowable(this, capacity, unbounded, delayError, OverflowStrategy.DEFAULT));
    }

    public final Flowable buffer() {
        // Buffers without a bound, starting from bufferSize() as capacity, and does not delay
        // errors.
        return this.onBackpressureBuffer(bufferSize(), false, true);
    }

    public final Flowable onBackpressureDrop() {
        return Plugins.onAssembly(new NoOpProcessor(this));
    }

    public final Flowable onBackpressureLatest() {
        return Plugins.onAssembly(new LatestFlowable(this));
    }
}
