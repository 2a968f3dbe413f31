package com.dralatec.keeva;

/**
 * Thrown when a text is not valid Base64.
 */
public class Base64DecoderException extends Exception {

    /**
     * Carries only the message; the original exception is not kept as its cause.
     */
    public Base64DecoderException(String message) {
        super(message);
    }
}
