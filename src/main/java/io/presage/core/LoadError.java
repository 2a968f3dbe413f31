package io.presage.core;

/**
 * A load that failed before or after reaching the server; the message holds the server's code.
 */
public class LoadError extends Exception {
    public LoadError() {
    }

    public LoadError(String message) {
        super(message);
    }
}
