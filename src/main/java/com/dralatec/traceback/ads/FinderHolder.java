/*
 * Creates one ViewHooker and one ReferenceFinder at construction and hands out those same
 * instances on every getter call.
 */
package com.dralatec.traceback.ads;

public final class FinderHolder
{
    private ReferenceFinder cache;
    private ViewHooker finder;

    public FinderHolder() {
        super();
        this.finder = new ViewHooker();
        this.cache = new ReferenceFinder();
    }

    public final ReferenceFinder getCache() {
        return this.cache;
    }

    public final ViewHooker getFinder() {
        return this.finder;
    }
}
