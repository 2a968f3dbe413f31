package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Android: callbacks run on the main thread. */
public final class AndroidPlatform extends Platform {
  @Override public Executor callbackExecutor() {
    // A new Handler on each call, and every task it gets runs later on the main thread.
    Handler handler = new Handler(Looper.getMainLooper());
    return handler::post;
  }
}
