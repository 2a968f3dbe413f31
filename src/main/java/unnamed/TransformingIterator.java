/*
 * The source iterator is taken once in the constructor, so each TransformingIterator makes a
 * single pass. The mapper runs on each call to next, lazily, and remove always throws because the
 * view is read-only.
 */
package unnamed;

import java.util.Iterator;

/** Iterates the source of a sequence and passes each element through the sequence's transformer. */
public final class TransformingIterator implements Iterator {
    public final MappingIterable sequence;

    public final Iterator iterator;

    public TransformingIterator(MappingIterable sequence) {
        this.sequence = sequence;
        iterator = MappingIterable.sourceOf(sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // The mapper is looked up from the sequence on every call, and one source element is
        // consumed per call.
        return MappingIterable.mapperOf(sequence).invoke(iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
