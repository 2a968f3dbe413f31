/*
 * Polls the Adjust SDK on the main thread for the install attribution and, once it exists,
 * forwards it through the ReportSender given to initialize. initialize builds pollRunnable and
 * posts a first check. Each check that finds no attribution reposts pollRunnable on handler five
 * seconds later, as long as pollingEnabled is true under the class lock. When attribution arrives,
 * an AttributionReport is dispatched that sends the attribution's String fields and the Adjust
 * device id, and handler and pollRunnable are dropped so no further checks are scheduled.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AttributionFetcher implements Initializer {
    /**
     * Read by decryptString only when byteData is null.
     */
    private static short[] shortTable;
    Runnable pollRunnable;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checked under the AttributionFetcher class lock before every reschedule; clearing it stops
     * polling once the pending check has run.
     */
    boolean pollingEnabled = true;
    private static int byteOffset = 92;
    private static byte[] byteData = {
            -104, 32, -122, 27, 36, -107, 28, 105, 76, -106, 27, -112, -109, 120, 26, 27,
            -68, 67, -16, 21, -22, -19, -46, -48, 88, 24, -20, 28, -17, -26, 21, -82,
            69, -14, 20, -17, -60, 0, 0
    };
    private static int charKey = 1001029217;
    private static int charFilter = -759646612;

    // Collects every non-null String field of the given object by field name.
    static Map<String, String> toFieldMap(Object model) {
        Map<String, String> result = new HashMap<>();
        // getDeclaredFields covers only fields declared on the runtime class, not inherited ones;
        // private fields make get throw IllegalAccessException and so fall into the catch.
        Field[] fields = model.getClass().getDeclaredFields();
        int length = fields.length;

        for (int i = 0; i < length; ++i) {
            Field field = fields[i];
            try {
                if (field.get(model) != null) {
                    result.put(field.getName(), (String) field.get(model));
                }
            } catch (Exception e) {
                // fields that cannot be read or are not strings are skipped
            }
        }

        return result;
    }

    /**
     * Returns null rather than throwing when the Adjust call fails, so a report still goes out
     * with a null id; the failure is logged first.
     */
    static String getAdid() {
        try {
            return Adjust.getAdid();
        } catch (Throwable e) {
            TracebackLogger.error(decryptString(-1001029217, 759646677, (short) -89, (byte) 60, -77).intern(), decryptString(-1001029203, 759646681, (short) -3, (byte) -20, -68).intern(), e);
            return null;
        }
    }

    // Decodes an obfuscated string from the byte (or short) table, walking it backwards.
    private static String decryptString(int start, int firstChar, short delta, byte mask, int lengthKey) {
        StringBuilder result = new StringBuilder();
        int length = lengthKey + byteOffset;
        // A computed length of exactly -1 means the real length is stored in the table at charKey
        // + start, shifted by byteOffset.
        boolean lengthFromTable = length == -1;

        if (lengthFromTable) {
            if (byteData != null) {
                length = (byte) (byteData[charKey + start] + byteOffset);
            } else {
                length = (short) (shortTable[charKey + start] + byteOffset);
            }
        }

        if (length > 0) {
            // Starts at the last character's table entry and walks backwards; the extra step skips
            // the stored length entry when the length was read from the table.
            int position = start + length - 2 + charKey + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + charFilter);
            result.append(current);
            for (int n = 1; n < length; n++) {
                if (byteData == null) {
                    // Each character is the previous one plus the table entry shifted by delta and
                    // XORed with mask, so every character depends on all earlier ones.
                    current += (short) (shortTable[position] + delta) ^ mask;
                } else {
                    current += (byte) (byteData[position] + delta) ^ mask;
                }
                position--;
                result.append(current);
            }
        }

        return result.toString();
    }

    // Reports the Adjust attribution once it is available, otherwise checks again later.
    private void checkAttribution(ReportSender sender) {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                Dispatcher.runOnMainThread(new AttributionReport(sender, attribution));
                // Dropping these ends the polling chain, since no further post is made after a
                // successful report.
                this.handler = null;
                this.pollRunnable = null;
                return;
            }
            synchronized (AttributionFetcher.class) {
                if (this.pollingEnabled) {
                    // Reposts the same runnable, so checks repeat every 5000 ms until attribution
                    // appears or pollingEnabled is false.
                    this.handler.postDelayed(this.pollRunnable, 5000L);
                }
            }
        } catch (Throwable e) {
            // attribution is not reported when Adjust is unavailable
        }
    }

    @Override
    public final void initialize(Context context, final ReportSender sender) {
        // Must be set before the first check runs, because that check reposts this runnable when
        // attribution is not ready yet.
        this.pollRunnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(sender);
            }
        };
        // The first check is posted to the main looper rather than run directly, so it executes on
        // the main thread even when initialize is called from elsewhere.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(sender);
            }
        });
    }

    private static final class AttributionReport extends SafeRunnable {
        private static char[] encodedChars = {'\u8cdd', '\u720f'};
        private static long charMultiplier = 1150768384601358041L;
        private ReportSender sender;
        private AdjustAttribution attribution;

        AttributionReport(ReportSender sender, AdjustAttribution attribution) {
            this.sender = sender;
            this.attribution = attribution;
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Each output char XORs the table entry with i times charMultiplier and with key,
                // then keeps the low 16 bits.
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charMultiplier ^ key);
            }
            return new String(chars);
        }

        @Override
        public final void safeRun() throws Exception {
            sender.send(decode('\u8cbc', 2, 0).intern(), AttributionFetcher.toFieldMap(attribution), AttributionFetcher.getAdid());
        }
    }
}
