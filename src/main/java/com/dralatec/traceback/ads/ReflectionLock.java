package com.dralatec.traceback.ads;

/**
 * The lock that the reflective lookups of listener fields hold while they fill their shared
 * field caches.
 */
final class ReflectionLock {
    /**
     * No instances can be made, so the class object is the only thing to synchronize on.
     */
    private ReflectionLock() {
    }
}
