/*
 * Wraps a source Flowable, handing it to the shared source-operator base class.
 */
package unnamed;

public final class BufferedFlowable<T> extends SourceOperatorBase<T, T> {

   public BufferedFlowable(Flowable<T> source, int capacity, boolean delayError, boolean unbounded, Action onOverflow) {
      super(source);
   }
}
