package io.presage.core;

/**
 * Thrown when a loader is given an incomplete request.
 */
public class ConfigException extends Exception {
}
