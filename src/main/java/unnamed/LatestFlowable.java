package unnamed;

/**
 * Keeps only the latest value when downstream falls behind. Input and output share type T.
 */
public final class LatestFlowable<T> extends SourceOperatorBase<T, T> {
    /**
     * Wraps source; the result emits the same type T.
     */
    public LatestFlowable(Flowable<T> source) {
        super(source);
    }
}
