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

    private RegisterConnectorTask this$1;

    ReportConnectorErrorTask(RegisterConnectorTask closure) {
        this.this$1 = closure;
    }

    // Deciphers an obfuscated string constant two characters at a time.
    private static String decode(String input) {
        int step = flowState + 77;
        flowStep = step % 128;
        int parity = step % 2;
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int zero = 0;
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
            if (AdManager2.getAdStrings(this.this$1.this$0).containsKey(this.this$1.mediator.getIdentifier())) {
                return;
            }
        } else {
            boolean containsKey = AdManager2.getAdStrings(this.this$1.this$0).containsKey(this.this$1.mediator.getIdentifier());
            try {
                int quotient = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (containsKey) {
                return;
            }
        }
        StatusCollector statuscollector = AdManager2.getStatusCollector(this.this$1.this$0);
        String s = this.this$1.mediator.getIdentifier();
        AdOutcome.Failed failed = AdOutcome.Failed.ERROR;
        Dispatcher.runOnMainThread(new SetEntryFailureTask(statuscollector, s, failed));
        JSONObject jsonobject = AdManager2.buildConnectorData(this.this$1.mediator);
        try {
            jsonobject.put(decode("").intern(), false);
        } catch (JSONException jsonexception) {
        }
        AdManager2.getAdData(this.this$1.this$0).put(this.this$1.mediator.getIdentifier(), jsonobject);
        String entryValue = AdManager2.getStatusCollector(this.this$1.this$0).getEntryValue(this.this$1.mediator.getIdentifier());
        AdManager2.getAdStrings(this.this$1.this$0).put(this.this$1.mediator.getIdentifier(), entryValue);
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
