/*
 * Decides what to do with one connector and records the outcome in the manager's ad-data map and
 * status collector. safeRun stores a JSON data object under the connector's identifier and then
 * chooses among four outcomes. A URL equal to a decoded constant or an already-started entry is
 * marked skipped. A connector passing hasVersion is posted to the connector handler for starting.
 * Any other connector is rejected. onThrowableCaught marks the entry failed with EXCEPTION, and
 * decode builds each key and message from the static char table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class SetUpConnectorTask extends SafeRunnable {
    private static int flowState = 1;
    private static int flowStep;
    private static char[] charTable = {};
    /**
     * Package-visible, like manager and entryId, because StartConnectorTask is constructed with
     * this task.
     */
    final Connector connector;
    private String name;
    final AdManager2 manager;
    final String entryId;

    SetUpConnectorTask(AdManager2 manager, Connector connector, String entryId, String name) {
        this.manager = manager;
        this.connector = connector;
        this.entryId = entryId;
        this.name = name;
    }

    // Rebuilds an obfuscated string constant from the character table.
    private static String decode(String input, boolean reverse, int[] params) {
        try {
            Object source = input;
            int index = 0;
            if ((input != null ? 0 : 1) != 1) {
                int step = flowStep + 121;
                flowState = step % 128;
                if (step % 2 == 0) {
                    source = input.getBytes("");
                    try {
                        ((SetUpConnectorTask) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = input.getBytes("");
                }
            }
            // params supplies, in order, the table offset, the result length, a per-character
            // subtraction and a rotation count.
            byte[] bits = (byte[]) source;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // Takes the characters from charTable[offset] up to offset + length. A range past the
            // table's end throws.
            System.arraycopy(table, offset, chars, 0, length);
            char[] expanded;
            // With a bit array, each character becomes twice the table value plus its bit, minus
            // the previous result. For example, 3 with bit 1 after 0 gives 7, then 5 with bit 0
            // after 7 gives 3. Each bits entry must exist for every index below length.
            if (bits != null) {
                expanded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    if (bits[j] == 1) {
                        expanded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        expanded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = expanded[j];
                }
            } else {
                expanded = chars;
            }
            // Rotates left by rotation places, so length 5 and rotation 2 turn a b c d e into c d
            // e a b.
            if ((rotation > 0 ? 1 : 0) == 1) {
                int step = flowState + 7;
                flowStep = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(expanded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, expanded, split, rotation);
                System.arraycopy(copy, rotation, expanded, 0, split);
            }
            char[] result;
            // Reversal runs after the rotation, so the two steps do not commute here.
            if (reverse) {
                result = new char[length];
                int step = flowState + 3;
                flowStep = step % 128;
                int parity = step % 2;
                int j = 0;
                while (j < length) {
                    result[j] = expanded[length - j - 1];
                    j++;
                    int next = flowStep + 89;
                    flowState = next % 128;
                    if (next % 2 == 0) {}
                }
            } else {
                result = expanded;
            }
            // The shift is subtracted only when positive. Characters wrap modulo 65536 if they go
            // below zero.
            if (shift > 0) {
                int step = flowState + 47;
                flowStep = step % 128;
                int parity = step % 2;
                for (; (index < length ? 20 : 53) == 20; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        // The EXCEPTION failure goes to the main thread first. The log then carries the entry id
        // and the caught throwable.
        Dispatcher.runOnMainThread(new SetEntryFailureTask(AdManager2.getStatusCollector(manager), entryId, AdOutcome.Failed.EXCEPTION));
        ErrorLogger.logWithFlags(
                decode("", false, new int[]{}).intern(),
                new StringBuilder().append(decode("", false, new int[]{}).intern()).append(entryId).toString(),
                throwable,
                true,
                true,
                true
        );
        int step = flowStep + 3;
        flowState = step % 128;
        if ((step % 2 != 0 ? 79 : 2) != 79) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void safeRun() throws Exception {
        int step = flowStep + 67;
        flowState = step % 128;
        int parity = step % 2;
        // The same data object is stored in the map at once. Later put and remove calls in this
        // method change the stored entry too.
        JSONObject data = AdManager2.buildConnectorData(connector);
        data.put(decode("", false, new int[]{}).intern(), true);
        AdManager2.getAdData(manager).put(connector.getIdentifier(), data);
        String s = connector.getUrl();
        // A URL matching this constant is skipped before the started check, and its data keeps the
        // true flag set above.
        if (decode("", true, new int[]{}).intern().equals(s)) {
            TracebackLogger.debugAlways(
                    decode("", false, new int[]{}).intern(),
                    new StringBuilder().append(connector.getKey()).append(decode("", true, new int[]{}).intern()).toString()
            );
            Dispatcher.runOnMainThread(new SetEntryCompletionTask(AdManager2.getStatusCollector(manager), entryId, AdOutcome.Completed.SKIPPED));
        } else
        if (AdManager2.isConnectorStarted(manager, entryId))
        {
            TracebackLogger.debugAlways(
                    decode("", false, new int[]{}).intern(),
                    new StringBuilder().append(connector.getKey()).append(decode("", true, new int[]{}).intern()).toString()
            );
            Dispatcher.runOnMainThread(new SetEntryCompletionTask(AdManager2.getStatusCollector(manager), entryId, AdOutcome.Completed.SKIPPED));
            data.put(decode("", false, new int[]{}).intern(), true);
        } else
        if (AdManager2.hasVersion(connector, s)) {
            AdManager2.getAgent(manager).getConnectorHandler().post(new StartConnectorTask(this));
            AdManager2.getStartedConnectors(manager).add(connector);
        } else
        {
            // A rejected connector gets the flag false, a REJECTED failure and an error log naming
            // the task's name and not the connector's key.
            data.put(decode("", false, new int[]{}).intern(), false);
            Dispatcher.runOnMainThread(new SetEntryFailureTask(AdManager2.getStatusCollector(manager), entryId, AdOutcome.Failed.REJECTED));
            ErrorLogger.logWithFlags(
                    decode("", false, new int[]{}).intern(),
                    new StringBuilder().append(name).append(decode("", true, new int[]{}).intern()).toString(),
                    null,
                    true,
                    true,
                    true
            );
        }
        // This key is removed on every path, after the branch above has run.
        data.remove(decode("", false, new int[]{}).intern());
        int next = flowState + 97;
        flowStep = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The unchecked cast to the generic type lets a checked throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null receiver in padding branches.
    private int baseHashCode() {
        return super.hashCode();
    }
}
