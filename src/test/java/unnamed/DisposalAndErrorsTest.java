package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

public class DisposalAndErrorsTest {
  private final List<Throwable> undelivered = new ArrayList<>();
  /**
   * JUnit makes a new instance per test, so each test installs its own handler and collects into
   * its own list.
   */
  private final Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();

  {
    // Errors with no observer to take them reach this thread's uncaught-exception handler, and the
    // test reads them from the list.
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> undelivered.add(e));
  }

  @After public void restoreHandler() {
    Thread.currentThread().setUncaughtExceptionHandler(previous);
  }

  @Test public void disposablesSetAfterDisposalAreDisposedAtOnce() {
    AtomicReference<Disposable> field = new AtomicReference<>();
    CompositeDisposable first = new CompositeDisposable();
    CompositeDisposable second = new CompositeDisposable();
    assertTrue(DisposableHelper.setOnce(field, first));
    // A second setOnce fails, disposes the newcomer and reports "Disposable already set!" to the
    // handler.
    assertFalse(DisposableHelper.setOnce(field, second));
    assertTrue(second.isDisposed());
    assertEquals("Disposable already set!", undelivered.get(0).getMessage());

    assertTrue(DisposableHelper.dispose(field));
    assertTrue(first.isDisposed());
    CompositeDisposable late = new CompositeDisposable();
    // After disposal, set returns false and disposes the late arrival at once.
    assertFalse(DisposableHelper.set(field, late));
    assertTrue(late.isDisposed());

    CompositeDisposable tasks = new CompositeDisposable();
    tasks.dispose();
    Disposable added = Disposables.empty();
    assertFalse(tasks.add(added));
    assertTrue(added.isDisposed());

    SequentialDisposable timer = new SequentialDisposable();
    Disposable replaced = Disposables.empty();
    // Unlike set, replace does not dispose the previous disposable.
    timer.replace(replaced);
    timer.replace(Disposables.empty());
    assertFalse(replaced.isDisposed());
  }

  @Test public void doOnDisposeRunsItsActionOnceAndDisposesUpstream() {
    AtomicInteger runs = new AtomicInteger();
    CompositeDisposable upstream = new CompositeDisposable();
    ConsumerObserver<String> downstream = new ConsumerObserver<>(v -> { }, e -> { });
    new DoOnDisposeObservable<String>(o -> o.onSubscribe(upstream), runs::incrementAndGet).subscribe(downstream);
    // Disposing twice must run the action only once.
    downstream.dispose();
    downstream.dispose();
    assertTrue(upstream.isDisposed());
    assertEquals(1, runs.get());
  }

  @Test public void disposingAfterSubscribeOnDisposesTheSource() {
    CompositeDisposable source = new CompositeDisposable();
    Observable.<String>wrap(o -> o.onSubscribe(source)).subscribeOn(new NoopScheduler()).subscribe(v -> { }, e -> { }).dispose();
    assertTrue(source.isDisposed());
  }

  @Test public void errorsNoObserverCanTakeGoToTheErrorHook() {
    IllegalStateException boom = new IllegalStateException("boom");
    new ErrorConsumer().accept(boom);
    assertTrue(undelivered.get(0) instanceof UndeliverableException);
    assertSame(boom, undelivered.get(0).getCause());

    PublishSubject<String> subject = new PublishSubject<>();
    // A second error after the subject has terminated goes to the handler.
    subject.onError(boom);
    subject.onError(new IllegalArgumentException("second"));
    assertEquals("second", undelivered.get(1).getMessage());

    List<Throwable> received = new ArrayList<>();
    // The mapper's error reaches onError. The handler then throws, and both errors go to the
    // handler as one CompositeException, mapper first.
    new ObservableFlatMap<String, String>(Observable.just("x"), v -> { throw new IllegalStateException("mapper"); })
        .subscribe(new ConsumerObserver<String>(v -> { }, e -> { received.add(e); throw new IllegalArgumentException("handler"); }));
    assertEquals("mapper", received.get(0).getMessage());
    assertTrue(undelivered.get(2) instanceof CompositeException);
    assertEquals(Arrays.asList("mapper", "handler"), Arrays.asList(
        undelivered.get(2).getSuppressed()[0].getMessage(), undelivered.get(2).getSuppressed()[1].getMessage()));
  }
}
