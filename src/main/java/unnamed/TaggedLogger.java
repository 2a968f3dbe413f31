package unnamed;

import android.util.Log;

/**
 * Logs under one tag: a feature's name and a class's name.
 */
public final class TaggedLogger implements Logger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    /** Logs the message, formatted with args, under this logger's tag and the given one. */
    @Override
    public void ads(String tag, String message, Object... args) {
        // Without args the message is logged as is, so a text like "100%" is not parsed as a
        // format.
        Log.d(this.tag, tag + ": " + (args.length == 0 ? message : String.format(message, args)));
    }

    public final void log(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
