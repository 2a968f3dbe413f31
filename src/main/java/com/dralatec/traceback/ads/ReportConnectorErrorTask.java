/*
 * Records a connector failure for the mediator of a RegisterConnectorTask, at most once per
 * mediator identifier. The manager's ad-strings map serves as the "already reported" marker: the
 * task returns early if it holds the identifier. Otherwise the task posts an ERROR failure, stores
 * connector data with a false flag, copies the collector's entry value into that map and logs it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class ReportConnectorErrorTask extends SafeRunnable {
    private static int flowStep;
    private static int flowState = 1;
    private static char thirdKey = '\ua74d';
    private static char firstKey = '\uadc7';
    private static char fourthKey = '\uc2f2';
    private static char secondKey = '\u9529';

    private RegisterConnectorTask registerTask;

    ReportConnectorErrorTask(RegisterConnectorTask registerTask) {
        this.registerTask = registerTask;
    }

    // Deciphers an obfuscated string constant two characters at a time.
    private static String decode(String input) {
        int step = flowState + 77;
        flowStep = step % 128;
        int parity = step % 2;
        // A null input would make chars.length throw, so the input must be non-null.
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int zero = 0;
        // Characters are decrypted in pairs with the four static keys. An odd-length input makes
        // chars[i + 1] throw on the last pair.
        for (int i = 0; (i < chars.length ? 10 : 16) != 16; i += 2) {
            int next = flowStep + 63;
            flowState = next % 128;
            int nextParity = next % 2;
            pair[0] = chars[i];
            int second = i + 1;
            pair[1] = chars[second];
            CharCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i] = pair[0];
            decoded[second] = pair[1];
        }
        // The first decrypted character is a length, not text. The result is that many characters
        // starting at index 1.
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        int last = flowStep + 53;
        flowState = last % 128;
        if ((last % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((ReportConnectorErrorTask) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final void safeRun() {
        int step = flowStep + 87;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // An identifier already in the ad-strings map means this failure was reported before,
            // so nothing is repeated.
            if (AdManager2.getAdStrings(this.registerTask.manager).containsKey(this.registerTask.mediator.getIdentifier())) {
                return;
            }
        } else {
            boolean containsKey = AdManager2.getAdStrings(this.registerTask.manager).containsKey(this.registerTask.mediator.getIdentifier());
            try {
                int quotient = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (containsKey) {
                return;
            }
        }
        // The failure status is posted to the main thread before the data maps are updated here.
        Dispatcher.runOnMainThread(new SetEntryFailureTask(AdManager2.getStatusCollector(this.registerTask.manager), this.registerTask.mediator.getIdentifier(), AdOutcome.Failed.ERROR));
        JSONObject data = AdManager2.buildConnectorData(this.registerTask.mediator);
        try {
            // A JSONException from put is swallowed, so the stored data may lack this flag.
            data.put(decode("").intern(), false);
        } catch (JSONException e) {
        }
        // The data is stored under the same mediator identifier used as the ad-strings key.
        AdManager2.getAdData(this.registerTask.manager).put(this.registerTask.mediator.getIdentifier(), data);
        String entryValue = AdManager2.getStatusCollector(this.registerTask.manager).getEntryValue(this.registerTask.mediator.getIdentifier());
        // Putting the entry value here is what makes later runs for this identifier return early.
        AdManager2.getAdStrings(this.registerTask.manager).put(this.registerTask.mediator.getIdentifier(), entryValue);
        // The log call receives the collector's entry value as its message, no throwable, and all
        // three flags true.
        ErrorLogger.logWithFlags(
                decode("").intern(),
                (entryValue),
                null,
                true,
                true,
                true);
        int next = flowState + 105;
        flowStep = next % 128;
        int parity = next % 2;
    }

    // Invoked on a null receiver in padding branches.
    private int baseHashCode() {
        return super.hashCode();
    }
}
