/*
 * Fixed-size ring buffer of non-null elements held in an AtomicReferenceArray, with one producer
 * index and one consumer index. The content of each slot is the signal between the two sides:
 * offer fills a null slot and poll empties it. Each index is published with lazySet after its slot
 * is written. offer and poll each read and then set their own index, and the look-ahead is a plain
 * field, so each side is meant for one thread at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedArrayQueue<T> extends AtomicReferenceArray<T> implements ElementQueue<T> {

  public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
  public final int lookAheadStep;

  public final int mask;
  public final AtomicLong producerIndex = new AtomicLong();
  public final AtomicLong consumerIndex = new AtomicLong();

  public long producerLookAhead;

  /**
   * Capacity is rounded up to a power of two so that indexes wrap with a mask. For example, 10
   * becomes 16 with mask 15, so index 17 maps to slot 1. The look-ahead step is the smaller of a
   * quarter of the requested capacity (here 2) and MAX_LOOK_AHEAD_STEP.
   */
  public BoundedArrayQueue(int _capacity) {
    super(Pow2.roundToPowerOfTwo(_capacity));
    mask = length() - 1;
    lookAheadStep = Math.min(_capacity / 4, MAX_LOOK_AHEAD_STEP);
  }

  public int calcElementOffset(long index) {
    return (int) index & mask;
  }

  public int calcOffset(long index, int mask) {
    return (int) index & mask;
  }

  public void spElement(int offset, T e) {
    lazySet(offset, e);
  }

  @Override public boolean offer(T e) {
    if (null == e) {
      throw new NullPointerException("Null is not a valid element");
    }
    final int mask = this.mask;
    final long producerPosition = producerIndex.get();


    final int offset = calcOffset(producerPosition, mask);
    // check a slot further ahead so the own slot need not be read on every offer
    if (producerPosition >= producerLookAhead) {
      final long lookAheadElementOffset = producerPosition + lookAheadStep;
      // An empty slot lookAheadStep ahead lets the following offers up to that position skip this
      // check. Otherwise the offer's own slot decides: if it is still filled, the queue is full.
      if (lvElement(calcOffset(lookAheadElementOffset, mask)) == null) {
        producerLookAhead = lookAheadElementOffset;
      } else if (lvElement(offset) != null) {
        return false;
      }
    }


    spElement(offset, e);


    soProducerIndex(producerPosition + 1L);

    return true;
  }

  @Override public T poll() {
    final long consumerPosition = consumerIndex.get();
    final int offset = calcElementOffset(consumerPosition);


    final T e = lvElement(offset);
    if (null == e) {
      return null;
    }
    // The index advances before the slot is cleared. Clearing the slot is what lets the producer
    // reuse it.
    soConsumerIndex(consumerPosition + 1L);

    spElement(offset, null);
    return e;
  }

  public T lvElement(int offset) {
    return get(offset);
  }

  public void soConsumerIndex(long index) {
    consumerIndex.lazySet(index);
  }

  public void soProducerIndex(long index) {
    producerIndex.lazySet(index);
  }

  @Override public void clear() {
    while (poll() != null || !isEmpty()) ;
  }

  @Override public boolean isEmpty() {
    return producerIndex.get() == consumerIndex.get();
  }
}
