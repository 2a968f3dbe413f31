package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

import org.json.JSONObject;

final class TenjinRequestTask extends SafeRunnable {
   private static int flowState = 1;
   private static int flowStep;
   private static int[] cipherKey = {};
   private Map baseQueryParams;
   private String endPoint;
   private ReportSender sender;

   TenjinRequestTask(Map baseQueryParams, ReportSender sender, String endPoint) {
      this.baseQueryParams = baseQueryParams;
      this.sender = sender;
      this.endPoint = endPoint;
   }

   // Decodes an obfuscated literal packed as two chars per int, four chars per cipher block.
   private static String decode(int[] encoded, int length) {
      int step = flowState + 91;
      flowStep = step % 128;
      char[] block = new char[4];
      char[] decoded = new char[encoded.length << 1];
      int[] key = cipherKey.clone();
      for (int i = 0; i < encoded.length; i += 2) {
         int loopStep = flowStep + 51;
         flowState = loopStep % 128;
         block[0] = (char)(encoded[i] >> 16);
         block[1] = (char)encoded[i];
         int next = i + 1;
         block[2] = (char)(encoded[next] >> 16);
         block[3] = (char)encoded[next];
         BlockCipher2.processBlock(block, key, false);
         int out = i << 1;
         decoded[out] = block[0];
         decoded[out + 1] = block[1];
         decoded[out + 2] = block[2];
         decoded[out + 3] = block[3];
      }
      return new String(decoded, 0, length);
   }

   @Override
   public final void safeRun() throws Exception {
      EventRecord record = HttpClient.get(decode(new int[]{}, 32).intern() + TenjinTracker.buildQueryString(this.baseQueryParams));
      if (record != null) {
         int step = flowStep + 35;
         flowState = step % 128;
         boolean lowerBoundMet = step % 2 == 0 ? record.getInfo().getType() >= 6330 : record.getInfo().getType() >= 200;
         if (lowerBoundMet && record.getInfo().getType() <= 299) {
            Map params = JsonUtils.toStringMap(new JSONObject(record.getJsonString()));
            TenjinTracker.sendReport(params, this.sender, this.endPoint);
            int after = flowState + 97;
            flowStep = after % 128;
         }
      }
   }
}
