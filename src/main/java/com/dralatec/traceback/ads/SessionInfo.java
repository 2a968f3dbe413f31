/*
 * Read-only holder for two ints and start and end longs. Only the four-argument constructor sets
 * them; the no-argument constructor leaves all four at zero, and the getters just return the
 * fields.
 */
package com.dralatec.traceback.ads;

public final class SessionInfo {

    public SessionInfo() {
    }

    public SessionInfo(int first, int second, long start, long end) {
        this.first = first;
        this.second = second;
        this.start = start;
        this.end = end;
    }

    public final int getFirst() {
        return this.first;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    public final int getSecond() {
        return this.second;
    }

    private int first;
    private int second;
    private long start;
    private long end;
}
