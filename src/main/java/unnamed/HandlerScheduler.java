/*
 * Scheduler that posts delayed runnables as messages on an Android Handler. Each message is tagged
 * with the scheduler itself, so dispose can cancel all of them at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends AbstractScheduler {
  public final Handler handler;
  public final boolean async;

  public volatile boolean disposed;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // disposed is checked both before and after posting. If dispose runs between this check and
    // sendMessageDelayed, its bulk removal misses the new message, so the second check removes it.
    if (disposed) {
      return Disposables.disposed();
    }

    run = Plugins.onSchedule(run);

    HandlerRunnable handlerRunnable = new HandlerRunnable(handler, run);

    Message message = Message.obtain(handler, handlerRunnable);
    message.obj = this; // Used as token for batch disposal of this request.
    // Asynchronous messages are not held back by the looper's synchronization barriers.
    if (async) {
      message.setAsynchronous(true);
    }

    // toMillis truncates, so a delay below one millisecond posts with no delay.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    if (disposed) {
      handler.removeCallbacks(handlerRunnable);
      return Disposables.disposed();
    }

    return handlerRunnable;
  }

  @Override public void dispose() {
    disposed = true;
    handler.removeCallbacksAndMessages(this /* token */);
  }

  @Override public boolean isDisposed() {
    return disposed;
  }
}
