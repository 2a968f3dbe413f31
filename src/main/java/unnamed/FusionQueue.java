package unnamed;

/**
 * A queue an upstream can hand its consumer in place of onNext calls. requestFusion takes the
 * modes asked for (1 synchronous, 2 asynchronous, 4 "may not cross a thread boundary") and returns
 * the mode granted, 0 for none. In mode 1 poll returning null means the source is done; in mode 2
 * onNext only tells that poll has something.
 */
public interface FusionQueue<T> extends ElementQueue<T> {
    /**
     * The consumer must drain according to the returned mode, and 0 means keep using onNext.
     */
    int requestFusion(int mode);
}
