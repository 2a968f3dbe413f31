package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** The ad kit's subjects, observed on a scheduler the way SnapAdKit.setUpListener does. */
public class SubjectsTest {
  /**
   * Deliveries are recognised by the thread name's part before its first dash, so this name must
   * itself hold no dash.
   */
  private final Scheduler computation = new PoolScheduler(new NamedThreadFactory("computation"));

  @Test public void eventsReachSubscribersOnTheSchedulerTheyObservedOn() throws Exception {
    EventSubject<String> events = new EventSubject<>();
    List<String> seen = Collections.synchronizedList(new ArrayList<>());
    CountDownLatch three = new CountDownLatch(3);
    // observeOn hands delivery to the pool, so onNext returns before the subscriber runs; the
    // latch waits for all three.
    Disposable d = events.observeOn(computation).subscribe(
        e -> { seen.add(e + "@" + Thread.currentThread().getName().split("-")[0]); three.countDown(); },
        error -> seen.add("error"));

    events.onNext("init");
    events.onNext("loaded");
    events.onNext("shown");
    assertTrue(three.await(5, TimeUnit.SECONDS));
    assertEquals(Arrays.asList("init@computation", "loaded@computation", "shown@computation"), seen);

    d.dispose();
    assertEquals(0, events.subscribers.get().length);
    events.onNext("after destroy");
    // Gives a stray delivery time to land; seen staying at three shows that disposal also stopped
    // the scheduled path.
    Thread.sleep(50);
    assertEquals(3, seen.size());
  }

  @Test public void aValueSubjectHandsItsLatestValueToNewSubscribers() {
    LatestAds<String> latest = new LatestAds<>();
    assertNull(latest.getValue());
    latest.onNext("first ad");
    latest.onNext("second ad");
    List<String> seen = new ArrayList<>();
    // A new subscriber gets only the latest value, so "first ad" must not reach it.
    latest.subscribe(seen::add, error -> { });
    latest.onNext("third ad");
    assertEquals(Arrays.asList("second ad", "third ad"), seen);
    assertEquals("third ad", latest.getValue());
  }

  @Test public void anErrorEndsTheSubjectForCurrentAndLaterSubscribers() throws Exception {
    PublishSubject<String> subject = new PublishSubject<>();
    List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
    CountDownLatch delivered = new CountDownLatch(1);
    subject.observeOn(computation).subscribe(v -> { }, e -> { errors.add(e); delivered.countDown(); });
    IllegalStateException failure = new IllegalStateException("register failed");

    subject.onError(failure);
    assertTrue(delivered.await(5, TimeUnit.SECONDS));
    // Subscribes without a scheduler after the error, so it gets the same failure at once, before
    // the assertion.
    subject.subscribe(v -> { }, errors::add);
    assertEquals(Arrays.asList(failure, failure), errors);
  }

  @Test public void valuesGoToEverySubscriberUntilItDisposes() {
    ValueSubject<Integer> tweaks = new ValueSubject<>();
    List<Integer> a = new ArrayList<>();
    List<Integer> b = new ArrayList<>();
    Disposable da = tweaks.subscribe(a::add, e -> { });
    tweaks.subscribe(b::add, e -> { });
    tweaks.onNext(13);
    da.dispose();
    tweaks.onNext(14);
    assertEquals(Collections.singletonList(13), a);
    assertEquals(Arrays.asList(13, 14), b);
    // assertSame holds because boxing 14 uses Integer's cache for -128 to 127.
    assertSame(Integer.valueOf(14), tweaks.getValue());
  }
}
