package io.presage.core;

/**
 * A request to write to a cache.
 */
public class CacheWriteRequest {
}
