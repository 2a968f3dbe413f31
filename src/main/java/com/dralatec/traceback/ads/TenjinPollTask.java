package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.TenjinSDK;

import java.util.HashMap;
import java.util.Map;

final class TenjinPollTask extends SafeRunnable {
   private static int flowStep;
   private static int flowState = 1;
   private static long cipherKey = -4074565380556081893L;
   final TenjinTracker tracker;
   final TenjinSDK tenjin;
   final ReportSender sender;
   private int pollCount = 2;
   final String endPoint;

   TenjinPollTask(TenjinTracker tracker, TenjinSDK tenjin, ReportSender sender, String endPoint) {
      this.tracker = tracker;
      this.tenjin = tenjin;
      this.sender = sender;
      this.endPoint = endPoint;
   }

   // Decodes an obfuscated literal; the first four decoded chars seed the XOR mask for the rest.
   private static String decode(String encoded) {
      char[] source = null;
      if (encoded != null) {
         source = encoded.toCharArray();
         int step = flowState + 85;
         flowStep = step % 128;
      }
      char[] decoded = CharShuffle.shuffleChars(cipherKey, source);
      int i = 4;
      while (i < decoded.length) {
         decoded[i] = (char)(int)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
         i++;
         int step = flowStep + 125;
         flowState = step % 128;
      }
      return new String(decoded, 4, decoded.length - 4);
   }

   @Override
   public final void safeRun() throws Exception {
      int entry = flowStep + 99;
      flowState = entry % 128;
      if (!TenjinTracker.shouldReport(this.tracker, this.tenjin)) {
         int next = flowState + 57;
         flowStep = next % 128;
         if (!TenjinTracker.hasTrackedInstall(this.tracker, this.tenjin)) {
            if (this.pollCount > 0) {
               int step = flowStep + 35;
               flowState = step % 128;
               TracebackLogger.debug(decode("").intern(), decode("").intern());
               if (step % 2 == 0) {
                  this.pollCount *= 0;
               } else {
                  --this.pollCount;
               }
               TenjinTracker.getMainHandler(this.tracker).postDelayed(this, 15000L);
               return;
            }
            TracebackLogger.debug(decode("").intern(), decode("").intern());
            TenjinTracker.startTracking(this.tracker, this.tenjin, this.sender, this.endPoint);
            return;
         }
      }
      TracebackLogger.debug(decode("").intern(), decode("").intern());
      (new SafeRunnable() {
         private static short[] shortTable;
         private static int flowState = 1;
         private static int flowStep;
         private static int lengthBias = 104;
         private static byte[] byteTable = {};
         private static int indexBase = 435118333;
         private static int charBase = 1271995164;

         // Decodes an obfuscated literal by accumulating table deltas onto a start char.
         private static String decode(int tableOffset, int startChar, short delta, byte mask, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBias;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
               int step = flowStep + 87;
               flowState = step % 128;
               byte[] bytes = byteTable;
               if (bytes != null) {
                  length = (byte)(bytes[indexBase + tableOffset] + lengthBias);
               } else {
                  length = (short)(shortTable[indexBase + tableOffset] + lengthBias);
               }
            }
            if (length > 0) {
               int base = tableOffset + length - 2 + indexBase;
               int extra;
               if (lengthFromTable) {
                  int step = flowState + 119;
                  flowStep = step % 128;
                  extra = 1;
               } else {
                  extra = 0;
               }
               int index = base + extra;
               char c = (char)(startChar + charBase);
               builder.append(c);
               int step = flowState + 3;
               flowStep = step % 128;
               for (int i = 1; i < length; i++) {
                  byte[] bytes = byteTable;
                  int nextIndex;
                  if (bytes != null) {
                     nextIndex = index - 1;
                     c += (byte)(bytes[index] + delta) ^ mask;
                  } else {
                     short[] shorts = shortTable;
                     nextIndex = index - 1;
                     c += (short)(shorts[index] + delta) ^ mask;
                     int loopStep = flowStep + 25;
                     flowState = loopStep % 128;
                  }
                  index = nextIndex;
                  builder.append(c);
               }
            }
            return builder.toString();
         }

         @Override
         public final void safeRun() {
            Map trackingParams = TenjinTracker.getTrackingParams(TenjinPollTask.this.tracker, TenjinPollTask.this.tenjin);
            Map paramsCopy = new HashMap(trackingParams);
            if (!TenjinTracker.containsTrackingKey(paramsCopy)) {
               TenjinTracker.getMainHandler(TenjinPollTask.this.tracker).postDelayed(this, 5000L);
               int step = flowStep + 57;
               flowState = step % 128;
            } else {
               int step = flowState + 35;
               flowStep = step % 128;
               TracebackLogger.debug(decode(-435118333, -1271995080, (short) 0, (byte) -79, -89).intern(), decode(-435118319, -1271995099, (short) 0, (byte) -59, -84).intern());
               TenjinTracker.sendReport(paramsCopy, TenjinPollTask.this.sender, TenjinPollTask.this.endPoint);
            }
         }
      }).run();
   }
}
