package io.presage.core;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Opens a cache file for writing off the main thread and hands the stream to a listener on the
 * main thread (null when the file cannot be opened).
 */
public class FileWriteTask extends AsyncTask<Void, Void, FileOutputStream> {
    private final File file;
    /**
     * Not final: execute can switch appending on, never off.
     */
    private boolean append;
    private final WriteListener listener;

    public interface WriteListener {
        void onStreamReady(FileOutputStream stream);
    }

    /**
     * @param append whether the cache adds to the file rather than starting it anew
     */
    public FileWriteTask(File file, boolean append, WriteListener listener) {
        this.file = file;
        this.append = append;
        this.listener = listener;
    }

    /** The file is appended to if the cache or the request's writer asks for it. */
    public final void execute(CacheWriteRequest request, boolean append, Void... params) {
        // OR, so a request cannot turn off the cache's own append.
        this.append = this.append || append;
        execute(params);
    }

    @Override
    public FileOutputStream doInBackground(Void[] params) {
        try {
            // The parent directory is made first so the stream can open a file in a directory not
            // yet created.
            file.getParentFile().mkdirs();
            return new FileOutputStream(file, append);
        } catch (FileNotFoundException e) {
            // A file that cannot be opened is passed on as a null stream, not thrown, so the
            // listener must handle null.
            return null;
        }
    }

    @Override
    public void onPostExecute(FileOutputStream stream) {
        // Runs on the main thread, as onPostExecute always does.
        listener.onStreamReady(stream);
    }
}
