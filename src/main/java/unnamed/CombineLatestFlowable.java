/*
 * Combine-latest operator whose sources come either as an array or as an Iterable; the array is
 * used when present. On subscription it gathers the sources. If there are none it completes the
 * subscriber at once. Otherwise it hands them to a CombineLatestSubscriber together with the
 * combiner, the buffer size and the error-delay flag.
 */
package unnamed;

public final class CombineLatestFlowable<T, R> extends Flowable2<R> {

   public final Publisher<? extends T>[] sources;
   public final Iterable<? extends Publisher<? extends T>> sourceIterable;
   public final Function<? super Object[], ? extends R> combiner;
   public final int bufferSize;
   public final boolean delayErrors;


   public CombineLatestFlowable(Publisher<? extends T>[] publisheres, Iterable<? extends Publisher<? extends T>> sources, Function<? super Object[], ? extends R> combiner, int bufferSize, boolean delayErrors) {
      this.sources = publisheres;
      this.sourceIterable = sources;
      this.combiner = combiner;
      this.bufferSize = bufferSize;
      this.delayErrors = delayErrors;
   }

   @Override
   public void subscribeActual(Subscriber<? super R> s) {
      Publisher<? extends T>[] sources = this.sources;
      int count;
      if(sources == null) {
         sources = new Flowable2[8];
         count = 0;

         for(Publisher<? extends T> p : this.sourceIterable) {
            if(count == sources.length) {
               // Grow the array by a quarter of its size.
               Publisher<? extends T>[] b = new Publisher[(count >> 2) + count];
               System.arraycopy(sources, 0, b, 0, count);
               sources = b;
            }

            sources[count] = p;
            ++count;
         }
      } else {
         count = sources.length;
      }

      // An empty source list completes without the combiner ever being handed to a subscriber.
      if(count == 0) {
         EmptyDisposable.complete(s);
      } else {
         (new CombineLatestSubscriber<>(s, this.combiner, count, this.delayErrors)).subscribe(sources, this.bufferSize);
      }

   }


}
