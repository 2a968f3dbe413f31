package io.presage.core;

import java.util.concurrent.Executor;

/**
 * Where a loader sends its content, and the executor the sending runs on.
 */
public class LoadRequest {
    public final String url;
    /**
     * The upload runs on this executor, so the caller decides its thread.
     */
    public final Executor executor;

    public LoadRequest(String url, Executor executor) {
        this.url = url;
        this.executor = executor;
    }
}
