package com.dralatec.traceback.ads;

/**
 * Adds a {@link LogEntry} to the owner's overlay when run on the main thread.
 */
final class PostRunnable implements Runnable {
    private TracebackView owner;
    private LogEntry report;

    PostRunnable(TracebackView owner, LogEntry report) {
        this.owner = owner;
        this.report = report;
    }

    @Override
    public void run() {
        this.owner.overlay.addItem(this.report);
    }
}
