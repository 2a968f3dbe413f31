package com.dralatec.traceback.ads;

/**
 * Contract for deciding whether a given FieldAccessor is accepted.
 */
public interface Checker
{
    boolean accept(final FieldAccessor accessor);
}
