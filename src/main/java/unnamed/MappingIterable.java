package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappingIterable<T, R> implements SequenceScope<R> {

   public final SequenceScope<T> source;
   public final Function1<T, R> mapper;


   /**
    * Unchecked casts drop the wildcards so the fields can hold the variant argument types.
    */
   public MappingIterable(SequenceScope<? extends T> source, Function1<? super T, ? extends R> mapper) {
      this.source = (SequenceScope<T>)source;
      this.mapper = (Function1<T, R>)mapper;
   }

   /**
    * Static accessors give TransformingIterator access to the private-style fields.
    */
   public static final SequenceScope sourceOf(MappingIterable sequence) {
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
