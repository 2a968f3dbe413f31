/*
 * Abstract base declaring final long accessors for a start time and an end time.
 */
package unnamed;

public abstract class TimeSpan {

   public final long getEndTime() {
      throw null;
   }

   public final long getStartTime() {
      throw null;
   }
}
