package io.presage.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * One load: the body to stream to the url through a {@link LoaderTask}.
 */
public class StreamLoader {
    /** Chunked streaming with the default chunk length. */
    public static final int MODE = 0;

    public final String url;
    public final int mode;
    public final LoaderTask task;
    public final InputStream body;

    public StreamLoader(String url, int mode, LoaderTask task, InputStream body) {
        this.url = url;
        this.mode = mode;
        this.task = task;
        this.body = body;
    }

    /** Runs the task; the body is closed afterwards either way. */
    public LoadResult load() throws IOException {
        try {
            return task.load(this);
        } finally {
            // The body is closed as soon as the task returns or throws, so the task must finish
            // reading it first. An IOException from close replaces the task's result or exception.
            body.close();
        }
    }
}
