package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class TenjinReportTask extends SafeRunnable {
   private static int flowState = 1;
   private static int flowStep;
   private static int charOffset = 97;
   private ReportSender sender;
   private String endPoint;
   private Map params;

   TenjinReportTask(ReportSender sender, Map params, String endPoint) {
      this.sender = sender;
      this.params = params;
      this.endPoint = endPoint;
   }

   // Decodes an obfuscated literal: shifts each char, then optionally rotates and reverses the result.
   private static String decode(String encoded, boolean reverse, int length, int rotation, int shift) {
      int step = flowStep + 73;
      flowState = step % 128;
      if (step % 2 == 0) {
         int trap = 69 / 0;
      }
      char[] source = null;
      if (encoded != null) {
         int next = flowStep + 79;
         flowState = next % 128;
         source = encoded.toCharArray();
      }
      char[] decoded = new char[length];
      int index = 0;
      while (index < length) {
         int loopStep = flowStep + 31;
         flowState = loopStep % 128;
         if (loopStep % 2 == 0) {
            decoded[index] = (char)(shift - source[index]);
            decoded[index] >>= charOffset;
            index += 127;
            continue;
         }
         decoded[index] = (char)(source[index] + shift);
         decoded[index] -= charOffset;
         index++;
      }
      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, decoded, split, rotation);
         System.arraycopy(copy, rotation, decoded, 0, split);
      }
      char[] result;
      if (reverse) {
         result = new char[length];
         for (int i = 0; i < length; i++) {
            int reverseStep = flowState + 81;
            flowStep = reverseStep % 128;
            result[i] = decoded[length - i - 1];
         }
      } else {
         result = decoded;
      }
      return new String(result);
   }

   @Override
   public final void safeRun() throws Exception {
      int before = flowState + 79;
      flowStep = before % 128;
      this.sender.send(decode("", false, 2, 2, 208).intern(), this.params, this.endPoint);
      int after = flowState + 89;
      flowStep = after % 128;
   }
}
