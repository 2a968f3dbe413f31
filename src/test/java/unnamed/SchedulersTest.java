package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {

  /**
   * Workers that are live at the same time get separate threads. A disposed worker's thread goes
   * back to the pool and is handed to the next worker.
   */
  @Test public void poolWorkersRunInParallelAndReuseReleasedThreads() throws Exception {
    PoolScheduler pool = new PoolScheduler(new NamedThreadFactory("network"));
    AbstractScheduler first = pool.createWorker();
    AbstractScheduler second = pool.createWorker();
    AtomicReference<String> firstThread = new AtomicReference<>();
    AtomicReference<String> secondThread = new AtomicReference<>();
    CountDownLatch both = new CountDownLatch(2);
    first.schedule(() -> { firstThread.set(Thread.currentThread().getName()); both.countDown(); });
    second.schedule(() -> { secondThread.set(Thread.currentThread().getName()); both.countDown(); });
    assertTrue(both.await(5, TimeUnit.SECONDS));
    assertFalse(firstThread.get().equals(secondThread.get()));

    first.dispose();
    AtomicReference<String> third = new AtomicReference<>();
    CountDownLatch ran = new CountDownLatch(1);
    pool.createWorker().schedule(() -> { third.set(Thread.currentThread().getName()); ran.countDown(); });
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    // The same thread name shows the released thread was reused rather than a new one created.
    assertEquals(firstThread.get(), third.get());
  }

  @Test public void disposingAWorkerCancelsItsDelayedTasks() throws Exception {
    SingleScheduler single = new SingleScheduler(new NamedThreadFactory("single"));
    AbstractScheduler worker = single.createWorker();
    List<String> ran = Collections.synchronizedList(new ArrayList<>());
    // The kept task runs 50 ms after both cancelled ones were due. If cancelling failed, they
    // would already be in the list.
    worker.scheduleDelayed(() -> ran.add("late"), 100, TimeUnit.MILLISECONDS);
    Disposable direct = single.scheduleDirect(() -> ran.add("direct"), 100, TimeUnit.MILLISECONDS);
    CountDownLatch kept = new CountDownLatch(1);
    single.scheduleDirect(() -> { ran.add("kept"); kept.countDown(); }, 150, TimeUnit.MILLISECONDS);

    worker.dispose();
    direct.dispose();
    assertTrue(kept.await(5, TimeUnit.SECONDS));
    assertEquals(Collections.singletonList("kept"), ran);
    // Scheduling on a disposed worker returns an already-disposed handle and never runs the task.
    assertTrue(worker.schedule(() -> ran.add("after dispose")).isDisposed());
  }

  /**
   * Work scheduled from inside a running task is queued on the caller's thread. It starts only
   * after the outer task returns, never nested inside it.
   */
  @Test public void theNoopSchedulerRunsNestedWorkAfterTheCurrentTaskOnTheSameThread() {
    AbstractScheduler worker = new NoopScheduler().createWorker();
    List<String> order = new ArrayList<>();
    Thread caller = Thread.currentThread();
    worker.schedule(() -> {
      order.add("outer start");
      worker.schedule(() -> order.add("nested " + (Thread.currentThread() == caller)));
      order.add("outer end");
    });
    assertEquals(Arrays.asList("outer start", "outer end", "nested true"), order);
  }

  @Test public void theHandlerSchedulerRunsOnItsLooperUntilDisposed() {
    HandlerScheduler main = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    List<String> ran = new ArrayList<>();
    main.schedule(() -> ran.add("now"));
    Disposable cancelled = main.scheduleDelayed(() -> ran.add("cancelled"), 10, TimeUnit.MILLISECONDS);
    main.scheduleDelayed(() -> ran.add("later"), 20, TimeUnit.MILLISECONDS);
    cancelled.dispose();
    // 30 ms covers both delays, so the cancelled task would have run by now if it were still
    // posted.
    ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList("now", "later"), ran);

    main.scheduleDelayed(() -> ran.add("dropped"), 10, TimeUnit.MILLISECONDS);
    // Disposing the scheduler removes delayed tasks still pending on the looper.
    main.dispose();
    ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
    assertEquals(2, ran.size());
    assertTrue(main.schedule(() -> ran.add("refused")).isDisposed());
  }
}
