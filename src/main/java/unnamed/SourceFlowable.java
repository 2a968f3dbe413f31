/*
 * Flowable subtype built from a Flowable2 source, with no members beyond its constructor.
 */
package unnamed;

public final class SourceFlowable<T> extends Flowable<T> {

   public SourceFlowable(Flowable2<T> source) {
   }
}
