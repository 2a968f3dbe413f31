/*
 * Iterates an int progression from first toward last by step, stopping only when the value equals
 * last.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
  public final int step;
  public final int last;
  public boolean hasNext;
  public int next;

  /**
   * last must be reachable from first by whole steps; for example, 1 to 7 by 3 yields 1, 4, 7. An
   * empty range such as 5 to 1 by 1 sets next to last with hasNext false, so nextInt throws.
   */
  public IntProgressionIterator(int first, int last, int step) {
    this.step = step;
    this.last = last;
    boolean inRange = (this.step > 0) ? first <= last : first >= last;
    hasNext = inRange;
    this.next = inRange ? first : this.last;
  }

  @Override
  public int nextInt() {
    int value = next;
    if (value == last) {
      if (!hasNext) throw new NoSuchElementException();
      hasNext = false;
    } else {
      next += step;
    }
    return value;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }


}
