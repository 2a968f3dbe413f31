package io.presage.core;

import android.os.AsyncTask;

/**
 * Work that runs off the main thread and reports back on it.
 */
public abstract class BackgroundTask<P, G, R> extends AsyncTask<P, G, R> {
}
