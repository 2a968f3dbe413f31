package unnamed;

import android.util.Log;

/**
 * Logs under one tag: a feature's name and a class's name.
 */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public final void log(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
