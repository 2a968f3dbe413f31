/*
 * Global hooks that can replace Schedulers when they are created or decorated. initScheduler gives
 * a Callable either to initSchedulerHandler or straight to callScheduler; decorateComputation
 * passes a scheduler through computationSchedulerHandler when one is set. Both fields are
 * volatile, and each method reads its field once into a local so one call uses a single handler.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class SchedulerPlugins {

  public static volatile Function<Callable<Scheduler>, Scheduler> initSchedulerHandler;
  public static volatile Function<Scheduler, Scheduler> computationSchedulerHandler;

  public static Scheduler decorateComputation(Scheduler scheduler) {
    // Null is rejected before any handler sees the scheduler.
    if (scheduler == null) throw new NullPointerException("scheduler == null");
    Function<Scheduler, Scheduler> f = computationSchedulerHandler;
    if (f == null) {
      return scheduler;
    }
    return applyHandler(f, scheduler);
  }

  public static Scheduler callScheduler(Callable<Scheduler> c) {
    try {
      Scheduler s = c.call();
      // This NullPointerException is caught just below and goes to wrapOrThrow like any other
      // exception from call.
      if (s == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
      return s;
    } catch (Throwable ex) {
      Exceptions.wrapOrThrow(ex);
      // wrapOrThrow rethrows; this line only satisfies the compiler
      throw null;
    }
  }

  /**
   * The init handler receives the Callable itself rather than its result; a null result raises
   * NullPointerException here, outside any try, so it propagates as is.
   */
  public static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> c) {
    Scheduler s = applyHandler(f, c);
    if (s == null) {
      throw new NullPointerException("Scheduler Callable returned null");
    }
    return s;
  }

  public static <T, R> R applyHandler(Function<T, R> f, T v) {
    try {
      return f.apply(v);
    } catch (Throwable ex) {
      Exceptions.wrapOrThrow(ex);
      // wrapOrThrow rethrows; this line only satisfies the compiler
      throw null;
    }
  }

  public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
    if (defaultScheduler == null) throw new NullPointerException("scheduler == null");
    Function<Callable<Scheduler>, Scheduler> f = initSchedulerHandler;
    if (f == null) {
      return callScheduler(defaultScheduler);
    }
    return applyInitHandler(f, defaultScheduler);
  }
}
