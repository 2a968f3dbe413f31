package io.presage.core;

/**
 * Thrown when a cache cannot make the file to write to.
 */
public class CacheException extends Exception {
    /**
     * Keeps the IOException from making the file as the cause.
     */
    public CacheException(Throwable cause) {
        super(cause);
    }
}
