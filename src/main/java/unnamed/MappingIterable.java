package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappingIterable<T, R> implements Sequence<R> {

   public final Sequence<T> source;
   public final Function1<T, R> mapper;


   /**
    * Unchecked casts drop the wildcards so the fields can hold the variant argument types.
    */
   public MappingIterable(Sequence<? extends T> source, Function1<? super T, ? extends R> mapper) {
      this.source = (Sequence<T>)source;
      this.mapper = (Function1<T, R>)mapper;
   }

   /**
    * Static accessors give TransformingIterator access to the private-style fields.
    */
   public static final Sequence sourceOf(MappingIterable sequence) {
      return sequence.source;
   }

   public static final Function1 mapperOf(MappingIterable sequence) {
      return sequence.mapper;
   }

   @Override
   public Iterator<R> iterator() {
      // A new TransformingIterator is created on each call.
      return new TransformingIterator(this);
   }
}
