package com.dralatec.traceback.ads;


/**
 * The outcome of setting up one ad network connector: pending until it completes or fails. Each
 * change is passed to the status collector that holds it.
 */
public final class AdOutcome {

    public enum Completed {
        NONE, SKIPPED, PREPARE
    }

    public enum Failed {
        NONE, BASIC, DETAILED, ERROR, EXCEPTION, REJECTED
    }

    private final String connectorId;
    private final StatusCollector collector;
    /**
     * Taken when the outcome is created, which is when the entry is added.
     */
    private final long startTime = Prefs.currentTimeMillis();
    private long endTime;
    private long lastTime;
    private Completed completion = Completed.NONE;
    private Failed failure = Failed.NONE;
    private String sdkVersion;
    private boolean latest;

    AdOutcome(String connectorId, StatusCollector collector) {
        this.connectorId = connectorId;
        this.collector = collector;
    }

    public void setCompletion(Completed completion) {
        // Every call reports to the collector, even when the same value is set again.
        this.completion = completion;
        finish();
    }

    public void setFailure(Failed failure) {
        this.failure = failure;
        finish();
    }

    /**
     * Records the connector's payload once its script is registered.
     */
    public void applyPayload(Connector payload, boolean latest) {
        this.sdkVersion = payload.getVersion();
        this.latest = latest;
        lastTime = Prefs.currentTimeMillis();
    }

    private void finish() {
        // Zero means not ended. The first completion or failure fixes endTime, and later calls
        // only move lastTime.
        if (endTime == 0) {
            endTime = Prefs.currentTimeMillis();
        }
        lastTime = Prefs.currentTimeMillis();
        collector.onStatusReceived(connectorId, getState(), getResult());
    }

    public String getConnectorId() {
        return connectorId;
    }

    public boolean isPending() {
        return completion == Completed.NONE && failure == Failed.NONE;
    }

    /**
     * @return Whether the connector has not ended yet.
     */
    public boolean isIncomplete() {
        return endTime == 0;
    }

    public String getState() {
        // A failure outranks any completion.
        if (failure != Failed.NONE) {
            return failure.name();
        }
        // A pending outcome with no version gives the empty state.
        return completion != Completed.NONE ? completion.name() : (sdkVersion != null ? sdkVersion : "");
    }

    public String getResult() {
        // If not latest, SKIPPED with version 1.2 gives "SKIPPED 1.2". A pending one gives "1.2
        // 1.2".
        return latest ? getState() : getState() + (sdkVersion != null ? " " + sdkVersion : "");
    }

    public Completed getCompletion() {
        return completion;
    }

    public String getCompletionDetail() {
        return completion.name();
    }

    public Failed getFailure() {
        return failure;
    }

    public String getFailureDetail() {
        return failure.name();
    }

    public int getFailureCode() {
        // The code is the enum ordinal, from NONE 0 to REJECTED 5. Reordering the enum changes
        // every code.
        return failure.ordinal();
    }

    public String getFailureMessage() {
        // Uses the default locale, so under Turkish DETAILED lowercases with a dotless i.
        return failure.name().toLowerCase();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLastTime() {
        return lastTime;
    }
}
