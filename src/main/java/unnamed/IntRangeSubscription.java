/*
 * Emits the ints in [start, end), either pushed by run() or pulled through poll() once fusion is
 * granted. The inherited get/set state is 0 while active and 1 once cancelled, cleared or
 * exhausted.
 */
package unnamed;

public final class IntRangeSubscription extends IntQueueSubscription<Integer> {

    public final Subscriber<? super Integer> downstream;

    public final long end;

    public long index;

    public boolean outputFused;

    public IntRangeSubscription(Subscriber<? super Integer> actual, long start, long end) {
        this.downstream = actual;
        this.index = start;
        this.end = end;
    }

    @Override
    public int requestFusion(int requestedMode) {
        // only synchronous fusion (mode 1) is supported
        if ((requestedMode & 1) != 0) {
            outputFused = true;
            return 1;
        }
        return 0;
    }

    @Override
    public void cancel() {
        set(1);
    }

    @Override
    public void clear() {
        // Moving index to end makes isEmpty true and makes poll return null.
        index = end;
        lazySet(1);
    }

    @Override
    public boolean isCancelled() {
        return get() != 0;
    }

    @Override
    public Integer poll() {
        long i = index;
        if (i != end) {
            index = i + 1;
            return (int)i;
        }
        lazySet(1);
        return null;
    }

    @Override
    public boolean isEmpty() {
        return index == end;
    }

    public void run() {
        if (outputFused) {
            // when fused, values are pulled through poll()
            return;
        }

        Subscriber<? super Integer> downstream = this.downstream;
        long indexVal = index;
        long endVal = end;

        // Checks the flag before each value. Because the loop stops on != rather than <, end must
        // be reachable from start; start 3 and end 6 emits 3, 4, 5.
        for (long i = indexVal; i != endVal; i++) {
            if (get() != 0) {
                return;
            }
            downstream.onNext((int)i);
        }
        // Completion is sent only if nothing set the flag while values were being emitted.
        if (get() == 0) {
            lazySet(1);
            downstream.onComplete();
        }
    }
}
