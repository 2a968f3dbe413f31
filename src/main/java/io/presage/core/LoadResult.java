package io.presage.core;

/**
 * The server's answer to a load: its HTTP response code.
 */
public class LoadResult {
    /**
     * The code is kept whether it means success or not.
     */
    public final int code;

    public LoadResult(int code) {
        this.code = code;
    }
}
