/*
 * Records error events, drops repeats and events left out by sampling, lets registered Transformer
 * listeners merge extra fields into each payload, and hands the result to a CrashReporter backend.
 * recordEvent builds its payload through CrashReporter.buildPayload, runs notifyListeners on it
 * and sends it; processEvent takes a ready payload, runs the listeners, then splits three fields
 * into a second object before sending. The listener and sent-key sets belong to each instance,
 * while two static counters, kept modulo 128, are shared by all instances and advanced by several
 * methods.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {
    // key for the string cipher
    private static int[] cipherKey = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // branch state used by the obfuscated control flow
    private static int roundSeed = 1;
	/**
	 * Static and shared by every instance and thread; each update stores a sum modulo 128, keeping
	 * both counters in 0..127.
	 */
	private static int roundCounter;

    /**
     * A HashSet, so adding a transformer equal to one already present has no effect.
     */
    private Set<Transformer> listeners = new HashSet<>();
    private CrashReporter backend;
    /**
     * Entries are only added in this class, so the set grows with each distinct message and tag
     * pair.
     */
    private Set<String> sentKeys = new HashSet<>();

    public EventDispatcher(CrashReporter backend) {
        this.backend = backend;
    }
    
     public final void addListener(Transformer transformer) {
         int step = roundCounter + 37;
         roundSeed = step % 128;
         int parity = step % 2;

         listeners.add(transformer);

         int next = roundSeed + 33;
         roundCounter = next % 128;
         if (next % 2 != 0) {
            ((EventDispatcher) null).superHashCode();
        }
    }

      public final void recordEvent(
        String severity, String tag, String message,
        String level, JSONObject userData, boolean force) {
         synchronized (sentKeys) {
             // The key joins message and tag around a fixed string, so events differing only in
             // severity, level or userData count as repeats.
             String key = message + deCoded(new int[]{-1172169504, 1388629362}, 1).intern() + tag;
             // A repeat is dropped unless force is set or the settings allow duplicates; adding a
             // key that is already present leaves the set unchanged.
             if (sentKeys.contains(key) && !force &&
                     !ConfigStore.getSettings().allowsDuplicates()) {
                 return;
             }
             sentKeys.add(key);
         }

         // With full sampling the threshold is 100, and Math.random() times 100 is always below
         // it; with a sample rate of 25, about a quarter of events pass. The duplicate check runs
         // first, so a sampled-out event still blocks later repeats.
         if (Math.random() * 100.0 < (!ConfigStore.getSettings().isFullSampling()
                 ? ConfigStore.getSettings().getSampleRate() : 100.0)) {
             JSONObject processed = CrashReporter.buildPayload(
                     severity, tag, message, level, userData);
             // Listeners run before sending so that the fields they merge reach the backend.
             notifyListeners(deCoded(new int[]{1936197032, 197339173, -2026424091, -1970154058}, 8).intern(), processed);
             backend.sendEvent(deCoded(new int[]{1936197032, 197339173, -2026424091, -1970154058}, 8).intern(), processed);
             return;
         }
         // Events left out by sampling are only logged at debug level.
         TracebackLogger.debug(deCoded(new int[]{676244992, 999608886, 1596538903, 1411119790, 1089022814, -2093936814}, 11).intern(),
                 deCoded(new int[]{-255657708, -1456677003, -885468282, 952777552, 1246613960, 110577128, -1653810328, 1644627618, -1648685746, -244655062, 1755812250, 1877073623, -40139514, 67180442, 1833059005, -1439235350, -584175796, -1494585505, 77283093, -458385822, -1375962309, 260171831, -1832648472, 1836609861, -1337937292, 23294325}, 49).intern());
     }

     final void processEvent(String severity, JSONObject payload) {
         notifyListeners(severity, payload);

         // moves these three fields out of the payload into a separate object
         JSONObject dummy = new JSONObject();
         // Each remove runs before its put, so if a put throws, that field has already left
         // payload; the catch still sends, with only the fields moved so far.
         try {
             dummy.put(StringTable.constant23, payload.remove(StringTable.constant23));
             dummy.put(StringTable.constant24, payload.remove(StringTable.constant24));
             dummy.put(StringTable.constant25, payload.remove(StringTable.constant25));
         } catch (JSONException e) {
             backend.sendEvent(severity, payload, dummy);
             return;
         }
         int step = roundSeed + 11;
         roundCounter = step % 128;
         int parity = step % 2;
         backend.sendEvent(severity, payload, dummy);
     }

     public final void recordEventDefault(
             String severity, String tag, String message, String level) {
         // force follows the parity of roundCounter plus 31: for roundCounter 0, step is 31, which
         // is odd, so the event is recorded without force and repeats are dropped.
         int step = roundCounter + 31;
         roundSeed = step % 128;
         if (step % 2 != 0) {
             this.recordEvent(severity, tag, message, level, null, false);
         } else {
             this.recordEvent(severity, tag, message, level, null, true);
         }
         int next = roundSeed + 23;
         roundCounter = next % 128;
         if (next % 2 == 0) {
             return;
         }
         int crash = 8 / 0;
     }

      // decodes a string packed as pairs of ints, two chars per int
      private static String deCoded(int[] input, int lengthOf) {
         int seed = roundSeed + 33;
         roundCounter = seed % 128;
         int seedParity = seed % 2;

         char[] mChar = new char[4];
         // Each int yields two chars, its high and low 16 bits; ints are read in pairs, so input
         // needs an even length.
         char[] charArrays = new char[(input.length << 1)];
         int[] integerBox = cipherKey.clone();
         for (int num = 0; num < input.length; num += 2) {
             int step = roundCounter + 87;
             roundSeed = step % 128;
             int stepParity = step % 2;
             mChar[0] = (char) (input[num] >> 16);
             mChar[1] = (char) (input[num]);
             mChar[2] = (char) ((input[num + 1]) >> 16);
             mChar[3] = (char) input[num + 1];

             // Each four-char block is processed in place and copied back, so ints num and num+1
             // fill chars num*2 through num*2+3.
             BlockCipher2.processBlock(mChar, integerBox, false);
             charArrays[((num) << 1)] = mChar[0];
             charArrays[(num << 1) + 1] = mChar[1];
             charArrays[(num << 1) + 2] = mChar[2];
             charArrays[(num << 1) + 3] = mChar[3];
             int next = roundCounter + 89;
             roundSeed = next % 128;
         }

         // lengthOf must not exceed twice input.length; with two ints and lengthOf 1, only the
         // first of four chars is kept.
         return new String(charArrays, 0, lengthOf);
     }

     private void notifyListeners(String eventName, JSONObject payload) {
         // Iterating a copy lets a transformer add listeners without disturbing this loop.
         Set<Transformer> snapshot = new HashSet<>(listeners);
         int step = roundCounter + 111;
         roundSeed = step % 128;
         int parity = step % 2;
         for (Transformer transformer : snapshot) {
             JSONObject object = transformer.transform(eventName, payload);
             if (object != null) {
                // Each merge changes payload before the next transformer runs, and HashSet order
                // is unspecified, so transformers should not rely on each other's output.
                JsonUtils.mergeJson(payload, object);
             }
         }
         int end = roundCounter + 75;
         roundSeed = end % 128;
         int endParity = end % 2;
     }

     private int superHashCode() {
         return super.hashCode();
     }
}
