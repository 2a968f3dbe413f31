/*
 * Registers a connector's provider with the manager after publishing its status. It logs which key
 * was registered and sets up the connector when the Traceback manager is running. When the
 * connector lacks a token, the failure is reported through ReportConnectorErrorTask instead. The
 * manager and mediator fields are package-visible because that task reads them.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RegisterConnectorTask extends SafeRunnable {

    private static int flowState = 1;
    private static int flowStep;
    private static int maskInt;
    private static long maskLong = -7238395118186320353L;
    private static char maskChar;

    /**
     * Null here makes safeRun do nothing at all.
     */
    final Payload2 mediator;
    final AdManager2 manager;
    private String key;
    private String name;
    private NetworkAdapter provider;
    private AbstractBridge bridge;

    RegisterConnectorTask(AdManager2 manager, Payload2 mediator, NetworkAdapter provider, String name, boolean cached, String key, AbstractBridge bridge) {
        this.manager = manager;
        this.mediator = mediator;
        this.provider = provider;
        this.name = name;
        this.cached = cached;
        this.key = key;
        this.bridge = bridge;
    }

    // Deciphers an obfuscated string constant with a rolling key stream.
    private static String decode(String data, String key, char salt, int offset, String state) {
        Object stateSource = state;
        Object keySource = key;
        Object dataSource = data;
        int step = flowState + 95;
        flowStep = step % 128;
        convertState: {
            if (step % 2 != 0) {
                int marker;
                try {
                    ((RegisterConnectorTask) null).baseHashCode();
                    marker = state != null ? 34 : 69;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 69) {
                    break convertState;
                }
            } else if (state == null) {
                break convertState;
            }
            stateSource = state.toCharArray();
            int next = flowStep + 101;
            flowState = next % 128;
            int parity = next % 2;
        }
        char[] stateChars = (char[]) stateSource;
        if (key != null) {
            keySource = key.toCharArray();
            int next = flowState + 21;
            flowStep = next % 128;
            int parity = next % 2;
        }
        char[] keyChars = (char[]) keySource;
        int index = 0;
        if ((data != null ? 1 : 0) == 1) {
            int next = flowStep + 37;
            flowState = next % 128;
            if ((next % 2 == 0 ? 54 : 51) != 54) {
                dataSource = data.toCharArray();
            } else {
                dataSource = data.toCharArray();
                try {
                    ((RegisterConnectorTask) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] dataChars = (char[]) dataSource;
        // The clones leave the caller's key and state arrays untouched while the loop mutates the
        // copies.
        char[] stateCopy = (char[]) stateChars.clone();
        char[] keyCopy = (char[]) keyChars.clone();
        // The state must hold at least one character for this step and the key at least three for
        // the next, or the indexing throws.
        stateCopy[0] = (char) (salt ^ stateCopy[0]);
        keyCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            CharBlockMixer.mixBlock(stateCopy, keyCopy, index);
            // Each output character mixes one input character with one of the first four state
            // slots. Index 0 uses slot 3, index 1 uses slot 0, and so on cyclically, so the state
            // needs at least four characters. The long and int masks widen the XOR, and the final
            // char cast keeps only its low 16 bits.
            result[index] = (char) (int) (dataChars[index] ^ stateCopy[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }

    @Override
    public final void safeRun() {
        // Work happens only for a non-null mediator whose provider is not yet in the manager's
        // registered list. This keeps a provider from being registered twice.
        if ((this.mediator != null ? 64 : 57) != 57 && !AdManager2.getRegisteredProviders(this.manager).contains(this.provider)) {
            // The status collector receives the name, the mediator and the cached flag on the main
            // thread before any token check.
            Dispatcher.runOnMainThread(
                    new ApplyEntryPayloadTask(AdManager2.getStatusCollector(this.manager), this.name, this.mediator, this.cached));
            // Without a token, nothing is logged or set up, and the error path at the end takes
            // over.
            if (AdManager2.hasToken(this.mediator)) {
                String tag = decode("", "", '\ufe78', 0, "").intern();
                StringBuilder builder = new StringBuilder()
                        .append(decode("", "", '\uf758', 532900345, "").intern())
                        .append(this.key)
                        .append(decode("", "", '\u83f5', 0, "").intern());
                String suffix;
                // The cached flag only selects which suffix ends the log line built around the
                // key.
                if ((this.cached ? 1 : 0) != 0) {
                    int step = flowStep + 75;
                    flowState = step % 128;
                    int parity = step % 2;
                    suffix = decode("", "", '\0', 0, "");
                } else {
                    suffix = decode("", "", '\0', 2006477524, "");
                }
                TracebackLogger.info(tag, builder.append(suffix.intern()).toString());
                // The bridge handlers are registered and the custom data is applied before
                // setUpConnector, so the connector sees both when it is set up.
                this.bridge.registerHandlers();
                this.mediator.setAdsCustomData(AdManager2.getCustomData(this.manager));
                // Once the Traceback manager reports it has stopped, setup and registration are
                // skipped, though the status and the log line were already produced.
                if (!TracebackManager.getInstance().isStopped())
                {
                    int step = flowState + 67;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        // Both sides of this branch call setUpConnector and then
                        // isConnectorStarted with the mediator's identifier. Each returns early
                        // when the connector is reported started.
                        AdManager2.setUpConnector(this.manager, this.mediator, this.key);
                        boolean adState = AdManager2.isConnectorStarted(this.manager, this.mediator.getIdentifier());
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (adState) {
                            return;
                        }
                    } else {
                        AdManager2.setUpConnector(this.manager, this.mediator, this.key);
                        if ((!AdManager2.isConnectorStarted(this.manager, this.mediator.getIdentifier()) ? 50 : 53) != 50) {
                            return;
                        }
                    }
                    // The provider is added only when the started check returned false. A later
                    // run for the same provider therefore stops at the first condition.
                    AdManager2.getRegisteredProviders(this.manager).add(this.provider);
                    int next = flowState + 9;
                    flowStep = next % 128;
                    int parity = next % 2;
                    return;
                }
            } else
            {
                // This task itself is handed over so the error task can read its manager and
                // mediator.
                Dispatcher.runOnMainThread(new ReportConnectorErrorTask(this));
            }
        }
    }

    /**
     * Set from the constructor and read in safeRun, both for ApplyEntryPayloadTask and for the log
     * suffix.
     */
    private boolean cached;

    // Invoked on a null receiver in padding branches.
    private int baseHashCode() {
        return super.hashCode();
    }
}
