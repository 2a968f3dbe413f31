package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** Operator chains built from the copy's own operators, run on its schedulers. */
public class OperatorsTest {
  private final Scheduler single = new SingleScheduler(new NamedThreadFactory("single"));

  /** Collects what a Subscriber is told, as text, and counts down on a terminal signal. */
  static final class Recorder<T> implements Subscriber<T> {
    /**
     * onNext runs on the scheduler's thread while the test reads afterwards, so the list is
     * synchronized and thread is volatile.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    final CountDownLatch done = new CountDownLatch(1);
    volatile String thread;
    Disposable upstream;

    @Override public void onSubscribe(Disposable d) { upstream = d; }
    @Override public void onNext(T t) { thread = Thread.currentThread().getName(); events.add(String.valueOf(t)); }
    @Override public void onError(Throwable e) { events.add("error " + e.getMessage()); done.countDown(); }
    @Override public void onComplete() { events.add("complete"); done.countDown(); }

    List<String> await() throws InterruptedException {
      // Fails after 5 seconds instead of hanging when no terminal signal comes.
      assertTrue(done.await(5, TimeUnit.SECONDS));
      return events;
    }
  }

  @Test public void filterDistinctConcatMapAndObserveOnRunInOrderOnTheWorker() throws Exception {
    Flowable2<Integer> numbers = new IterableFlowable<>(Arrays.asList(1, 2, 2, 3, 4, 4, 5, 6));
    // The evens 2, 2, 4, 4, 6 lose their repeats, leaving 2, 4, 6.
    Flowable2<Integer> evenDistinct = new ObservableDistinct<>(new FilterObservable<>(numbers, n -> n % 2 == 0),
        n -> n, (a, b) -> a.equals(b));
    Flowable2<String> pairs = new FlowableConcatMap<Integer, String>(evenDistinct,
        n -> new IterableFlowable<>(Arrays.asList(n + "a", n + "b")), ErrorMode.IMMEDIATE, 2, 16);
    Recorder<String> r = new Recorder<>();

    pairs.observeOn(single).subscribe(r);
    assertEquals(Arrays.asList("2a", "2b", "4a", "4b", "6a", "6b", "complete"), r.await());
    // NamedThreadFactory names threads with the "single-" prefix.
    assertTrue(r.thread.startsWith("single-"));
  }

  @Test public void mapBeforeObserveOnHandsOnTheMappedValues() throws Exception {
    Recorder<Integer> r = new Recorder<>();
    Flowable2.range(1, 4).map(x -> x * 3).observeOn(single).subscribe(r);
    assertEquals(Arrays.asList("3", "6", "9", "12", "complete"), r.await());
  }

  @Test public void concatMapErrorModesDecideWhatStillGetsThrough() throws Exception {
    for (ErrorMode mode : new ErrorMode[] {ErrorMode.IMMEDIATE, ErrorMode.END}) {
      Recorder<Integer> r = new Recorder<>();
      // For 2 the inner source yields 2 and then throws on the next hasNext.
      new FlowableConcatMap<Integer, Integer>(new IterableFlowable<>(Arrays.asList(1, 2, 3)),
          n -> n == 2 ? new IterableFlowable<>(new FailingAfterOne(n)) : new IterableFlowable<>(Arrays.asList(n)),
          mode, 3, 16).subscribe(r);
      // IMMEDIATE stops at the error. END still runs 3 and reports the error last.
      List<String> expected = mode == ErrorMode.IMMEDIATE
          ? Arrays.asList("1", "2", "error iterator broke")
          : Arrays.asList("1", "2", "3", "error iterator broke");
      assertEquals(mode.name(), expected, r.await());
    }
  }

  @Test public void combineLatestEmitsOnceEverySourceHasAValue() throws Exception {
    PublishSubject<String> slot = new PublishSubject<>();
    PublishSubject<Integer> age = new PublishSubject<>();
    Recorder<String> r = new Recorder<>();
    new CombineLatestFlowable<Object, String>(new Publisher[] {slot, age}, null,
        values -> values[0] + "/" + values[1], 16, false).subscribe(r);

    // Slot has no value yet, so 20 is held and not emitted until "slot-1" arrives.
    age.onNext(20);
    slot.onNext("slot-1");
    age.onNext(12);
    // A completed source keeps its last value in use; the output completes only once every source
    // has completed.
    slot.onComplete();
    age.onNext(13);
    age.onComplete();
    assertEquals(Arrays.asList("slot-1/20", "slot-1/12", "slot-1/13", "complete"), r.await());
  }

  @Test public void singleSourcesFilterFlatMapZipAndDelay() throws Exception {
    List<String> seen = Collections.synchronizedList(new ArrayList<>());
    CountDownLatch delayed = new CountDownLatch(1);

    Observable.wrap(Observable.just(2)).filter(n -> n > 1).lookupSingle(n -> Observable.just(n * 10))
        .subscribe(new ConsumerObserver<Integer>(n -> seen.add("flat " + n), e -> seen.add("error")));
    // Filtering drops 1, so nothing is added for "kept".
    Observable.just(1).filter(n -> n > 1).subscribe(new ConsumerObserver<Integer>(n -> seen.add("kept " + n), e -> { }));
    new ZipSingleSource<Object, String>(new SingleSource[] {Observable.just("a"), Observable.just(7)},
        new ArrayPairFunction<String, Integer, String>((s, n) -> s + n))
        .subscribe(new ConsumerObserver<String>(v -> seen.add("zip " + v), e -> { }));
    new CallableObservable<String>(() -> { throw new IllegalStateException("no config"); })
        .subscribe(new ConsumerObserver<String>(v -> { }, e -> seen.add(e.getMessage())));
    long start = System.nanoTime();
    new DelayedSingle<>(Observable.just("late"), 50, TimeUnit.MILLISECONDS, single, false)
        .subscribe(new ConsumerObserver<String>(v -> { seen.add(v + " " + Thread.currentThread().getName().startsWith("single-")); delayed.countDown(); }, e -> { }));

    assertTrue(delayed.await(5, TimeUnit.SECONDS));
    // The delayed value must not arrive before 50 ms have passed.
    assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(50));
    // The synchronous sources add right away; the delayed one comes last.
    assertEquals(Arrays.asList("flat 20", "zip a7", "no config", "late true"), seen);
  }

  @Test public void completablesCompleteOrTurnAcceptedErrorsIntoCompletion() {
    List<String> seen = new ArrayList<>();
    Completable.complete().subscribe(() -> seen.add("complete"), e -> seen.add("error"));
    Completable failing = new ActionCompletable(() -> { throw new IllegalArgumentException("bad"); });
    // An error the predicate accepts becomes completion; a rejected one is passed on as an error.
    new ErrorCompletable(failing, e -> e instanceof IllegalArgumentException)
        .subscribe(() -> seen.add("recovered"), e -> seen.add("error"));
    new ErrorCompletable(failing, e -> false).subscribe(() -> seen.add("recovered"), e -> seen.add(e.getMessage()));
    assertEquals(Arrays.asList("complete", "recovered", "bad"), seen);
  }

  /** A boundary-crossing request is refused; a synchronous one polls the items and then runs the action once. */
  @Test public void doFinallyFusesSynchronouslyButNotAcrossABoundary() {
    List<String> seen = new ArrayList<>();
    Subscriber<Integer> fusing = new Subscriber<Integer>() {
      @Override public void onSubscribe(Disposable d) {
        ScheduledObserver<Integer> q = (ScheduledObserver<Integer>) d;
        // In RxJava terms, 1 | 4 asks for synchronous fusion across a thread boundary, which is
        // refused (0). Plain synchronous fusion (1) is granted.
        seen.add("boundary " + q.requestFusion(1 | 4));
        seen.add("sync " + q.requestFusion(1));
        // In synchronous mode items come only through poll, never through onNext or onComplete,
        // and null ends the stream.
        for (Integer v = q.poll(); v != null; v = q.poll()) {
          seen.add("poll " + v);
        }
        // The action has already run once the polls are drained; disposing does not run it a
        // second time.
        d.dispose();
      }
      @Override public void onNext(Integer t) { seen.add("next " + t); }
      @Override public void onError(Throwable e) { seen.add("error"); }
      @Override public void onComplete() { seen.add("complete"); }
    };
    new IterableFlowable<>(Arrays.asList(1, 2)).subscribe(new DoFinallyObserver<>(fusing, () -> seen.add("finally")));
    assertEquals(Arrays.asList("boundary 0", "sync 1", "poll 1", "poll 2", "finally"), seen);
  }

  /** Yields one item, then fails. */
  static final class FailingAfterOne implements Iterable<Integer> {
    final int first;
    FailingAfterOne(int first) { this.first = first; }
    @Override public java.util.Iterator<Integer> iterator() {
      return new java.util.Iterator<Integer>() {
        boolean gave;
        @Override public boolean hasNext() {
          // hasNext answers true until next has been called once, then throws.
          if (gave) throw new IllegalStateException("iterator broke");
          return true;
        }
        @Override public Integer next() { gave = true; return first; }
      };
    }
  }
}
