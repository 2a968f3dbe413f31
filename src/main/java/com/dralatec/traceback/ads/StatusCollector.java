/*
 * Collects one AdOutcome per connector id and hands a single JSON report to the Callback2, either
 * once no entry is pending or once a status timeout elapses. Status updates arrive through
 * onStatusReceived. It switches to the main thread, cancels the previous timeout, then either
 * sends the report at once or re-arms the timer, and finally forwards the update to an optional
 * listener. The package's tasks reach the entry map through the static accessors to update or tear
 * it down. The finished flag makes sendReport deliver a report to the callback at most once.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusCollector implements ConnectorStatusListener {
    /**
     * Keyed by connector id. It holds one entry per id, and a later addEntry with the same id
     * replaces the earlier one.
     */
    Map<String, AdOutcome> entries;
    ConnectorStatusListener listener;
    /**
     * Set by sendReport on its first run. It also stops a pending timeout from sending a second
     * report.
     */
    boolean finished;
    /**
     * Bound to the main looper and used only to schedule and cancel the status timeout runnable.
     */
    Handler handler;
    private Callback2 callback;

    // step counters; every update keeps sequence odd and sequenceNext even
    static int sequence = 1;
    static int sequenceNext = 0;

    // key chars used by decodeString
    private static char thirdKey = '\uc49b';
    private static char secondKey = '\uf19d';
    private static char fourthKey = '\ube56';
    private static char firstKey = '\ufca0';

    public StatusCollector(Callback2 callback) {
        this.callback = callback;
        this.entries = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.finished = false;
    }

    /**
     * These static helpers null a field and return null. ClearCollectorTask calls them in
     * sequence.
     */
    static ConnectorStatusListener clearListener(StatusCollector collector) {
        collector.listener = null;
        return null;
    }

    static Handler clearHandler(StatusCollector collector) {
        collector.handler = null;
        return null;
    }

    static Map clearEntries(StatusCollector collector) {
        collector.entries = null;
        return null;
    }

    static AdOutcome getEntry(StatusCollector collector, String connectorId) {
        return collector.entries.get(connectorId);
    }

    static Map getEntries(StatusCollector collector) {
        return collector.entries;
    }

    private static String decodeString(String s) {
        int i = sequence + 27;
        sequenceNext = i % 128;
        int i1 = i % 2;
        char[] encoded = s != null ? s.toCharArray() : null;
        // Characters are processed in pairs, so the input length must be even. Otherwise reading
        // encoded[i5] on the last pair goes out of bounds.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i2 = 0; i2 < encoded.length; i2 += 2) {
            int i3 = sequenceNext + 73;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            pair[0] = encoded[i2];
            int i5 = i2 + 1;
            pair[1] = encoded[i5];
            // Each pair is decrypted in place with the four key chars and then copied into the
            // same two positions of the output.
            CharCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i2] = pair[0];
            decoded[i5] = pair[1];
        }
        // the first decoded char holds the length of the text that follows it
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    private void sendReport(boolean timeout) {
        if (!finished) {
            int i1 = sequenceNext + 89;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            // The report is built only when a callback exists, but finished is still set without
            // one, so no later call can produce a report.
            if (this.callback != null) {
                int i3 = sequenceNext + 69;
                sequence = i3 % 128;
                int i = i3 % 2;
                this.callback.onReportReady(buildReport(timeout));
            }
            this.finished = true;
        }
    }

    /**
     * Builds the top-level report by nesting each entry's JSON under its connector id inside one
     * object. It adds a flag entry only when the report was triggered by the timeout.
     */
    private JSONObject buildReport(boolean timeout) {
        JSONObject report = new JSONObject();
        try {
            JSONObject adsJson = new JSONObject();
            // The values are copied into a list before iterating, so the loop walks a snapshot of
            // the entries taken at that moment.
            Iterator i = new ArrayList(this.entries.values()).iterator();
            while (i.hasNext()) {
                AdOutcome entry = (AdOutcome) i.next();
                adsJson.put(entry.getConnectorId(), entryToJson(entry));
            }
            report.put(decodeString("").intern(), adsJson);
            if (timeout) {
                int i1 = sequenceNext + 85;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                report.put(decodeString("").intern(), true);
                int i3 = sequenceNext + 81;
                sequence = i3 % 128;
                int i4 = i3 % 2;
            }
        } catch (Exception e) {
        }
        int i5 = sequenceNext + 115;
        sequence = i5 % 128;
        int i6 = i5 % 2;
        return report;
    }

    /**
     * Serialises one entry. The state is always written, and every other field appears only when
     * its condition holds. A JSONException part way through returns whatever was written up to
     * that point.
     */
    private static JSONObject entryToJson(AdOutcome entry) {
        JSONObject adJson = new JSONObject();
        try {
            adJson.put(ReportKeys.constant25, entry.getState());
            if (entry.isIncomplete()) {
                int i = sequence + 7;
                sequenceNext = i % 128;
                int i1 = i % 2;
                adJson.put(decodeString("").intern(), true);
            }
            // Completion and failure are each skipped when they equal their NONE value, so an
            // entry can report neither, one, or both.
            if (entry.getCompletion() != AdOutcome.Completed.NONE) {
                adJson.put(decodeString("").intern(), entry.getCompletionDetail());
            }
            if (entry.getFailure() != AdOutcome.Failed.NONE) {
                int i2 = sequenceNext + 59;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                adJson.put(decodeString("").intern(), entry.getFailureDetail());
                // A failure code is written only for the BASIC and DETAILED kinds, and a message
                // only for DETAILED. Other non-NONE kinds get just the failure detail.
                boolean z = entry.getFailure() == AdOutcome.Failed.BASIC;
                if (!z) {
                    int i4 = sequenceNext + 77;
                    sequence = i4 % 128;
                    int i5 = i4 % 2;
                    z = entry.getFailure() == AdOutcome.Failed.DETAILED;
                }
                if (z) {
                    adJson.put(ReportKeys.constant26, entry.getFailureCode());
                    if (entry.getFailure() == AdOutcome.Failed.DETAILED) {
                        int i6 = sequence + 101;
                        sequenceNext = i6 % 128;
                        int i7 = i6 % 2;
                        adJson.put(decodeString("").intern(), entry.getFailureMessage());
                    }
                }
            }
            // A duration is written only for a finished, complete entry. For example, a start of
            // 1000 and an end of 1500 gives 500.
            if (entry.getEndTime() > 0 && !entry.isIncomplete()) {
                int i8 = sequence + 43;
                sequenceNext = i8 % 128;
                int i9 = i8 % 2;
                if (i9 != 0) {
                    adJson.put(decodeString("").intern(), entry.getEndTime() - entry.getStartTime());
                } else {
                    adJson.put(decodeString("").intern(), entry.getEndTime() - entry.getStartTime());
                }
            }
            // Time from the end to the last time. With end 1500 and last 1800 this gives 300. If
            // the end is still 0, the value equals the last time itself.
            if (entry.getLastTime() > 0) {
                int i10 = sequence + 75;
                sequenceNext = i10 % 128;
                if (i10 % 2 != 0) {
                    adJson.put(decodeString("").intern(), entry.getLastTime() - entry.getEndTime());
                } else {
                    adJson.put(decodeString("").intern(), entry.getLastTime() - entry.getEndTime());
                }
            }
        } catch (JSONException e) {
        }
        return adJson;
    }

    /**
     * Returns false at the first pending entry, otherwise true. An empty map therefore counts as
     * all done and triggers an immediate report.
     */
    private boolean allEntriesDone() {
        Iterator i = new ArrayList(this.entries.values()).iterator();
        while (i.hasNext()) {
            int i1 = sequence + 67;
            sequenceNext = i1 % 128;
            if (((AdOutcome) i.next()).isPending()) {
                int i2 = sequence + 99;
                sequenceNext = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
            int i4 = sequenceNext + 123;
            sequence = i4 % 128;
            int i5 = i4 % 2;
        }
        int i6 = sequenceNext + 33;
        sequence = i6 % 128;
        int i7 = i6 % 2;
        return true;
    }

    @Override
    public final void onStatusReceived(final String connectorId, final String status, final String code) {
        final StatusCollector statusCollector = this;
        // All work is posted to the main thread, so the map, the handler and finished are only
        // touched there by this path.
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (statusCollector.handler != null) {
                    // Every status update cancels the earlier timeout, so the timeout period
                    // restarts from the most recent update.
                    statusCollector.handler.removeCallbacksAndMessages(null);
                }
                if (statusCollector.allEntriesDone()) {
                    statusCollector.sendReport(false);
                } else if (statusCollector.handler != null) {
                    // With entries still pending, a timeout report is scheduled after the
                    // configured status timeout, unless another update cancels it first.
                    statusCollector.handler.postDelayed(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            if (!statusCollector.finished) {
                                statusCollector.sendReport(true);
                            }
                        }
                    }, ConfigStore.getInstance().getStatusTimeout());
                }
                // The listener receives every update after the collector has acted on it,
                // including the update that triggered the final report.
                if (statusCollector.listener != null) {
                    statusCollector.listener.onStatusReceived(connectorId, status, code);
                }
            }
        });
        int i = sequenceNext + 91;
        sequence = i % 128;
        int i1 = i % 2;
    }

    /**
     * Creates a fresh outcome bound to this collector. Reusing an id discards that id's previous
     * state.
     */
    final void addEntry(String connectorId) {
        this.entries.put(connectorId, new AdOutcome(connectorId, this));
        int i = sequenceNext + 107;
        sequence = i % 128;
        int i1 = i % 2;
    }

    /**
     * Reads the entry's result. An id that was never added makes get return null, so the call
     * throws NullPointerException.
     */
    final String getEntryValue(String connectorId) {
        int i = sequence + 45;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            return this.entries.get(connectorId).getResult();
        }
        return this.entries.get(connectorId).getResult();
    }

    public final void setListener(ConnectorStatusListener listener) {
        int i = sequence + 3;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            this.listener = listener;
        } else {
            this.listener = listener;
        }
        int i1 = sequence + 33;
        sequenceNext = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Receives the finished report once, on the main thread, when this collector sends it.
     */
    public interface Callback2 {
        void onReportReady(JSONObject jSONObject);
    }
}
