/*
 * Turns view lifecycle events (start, end, touch, scroll, click) and their entry-style
 * counterparts into showAd calls on a bridge. Each handler decodes an event name from an int array
 * and passes it to dispatchTrace, which prepends a decoded prefix and packs config, view, payload
 * and activity into a four-element argument list. The instance's sticky flag always goes in
 * showAd's second argument, and the third is always false. Handlers also advance the static phase
 * and nextPhase counters, and where a ternary appears, that sum's parity picks the decode length.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewAdsCallback extends ViewActivityEventHandler {


   /**
    * Bridge that receives every showAd call from this handler; it is set only in the constructor.
    */
   private BridgeContext owner; 

   /**
    * Passed unchanged as showAd's second argument for every event this instance dispatches, so one
    * instance reports all of its events the same way.
    */
   private boolean sticky;

   ViewAdsCallback(BridgeContext owner, boolean sticky) {
      this.owner = owner;
      this.sticky = sticky;
   }

   /**
    * Builds the full event name as decoded prefix plus event, then calls showAd with a list
    * ordered config, view, payload, activity; the three-argument handlers pass null as payload,
    * and Arrays.asList keeps that null in its slot.
    */
   private void dispatchTrace(String event, JSONObject config, View v, Object payload, Activity ctx) {
      this.owner.showAd(new StringBuilder().append(decodeString(new int[]{-936444866,790945651,-1968612223,1792508271,-4072750,1613459096,-729350051,-410490666}, 15).intern()).append(event).toString(), this.sticky, false, Arrays.asList(config, v, payload, ctx));
      int step = nextPhase + 79;
      phase = step % 128;
      int parity = step % 2;
   }

   @Override
   public final void onViewStart(JSONObject config, View v, Activity ctx) {
      // The parity of nextPhase + 123 picks between two lengths for the same array; if nextPhase
      // is 1, step is 124, which is even, so length 16 is used.
      int step = nextPhase + 123;
      phase = step % 128;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1270600694,2038438088,-1469785626,1694035883}, 67) : decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1270600694,2038438088,-1469785626,1694035883}, 16)).intern(), config, v, (Object)null, ctx);
   }

   @Override
   public final void onViewStartWithExtra(JSONObject config, View v, Object payload, Activity ctx) {
      // Same event array as addEntry's four-argument overload, but payload is forwarded instead of
      // null.
      int step = phase + 77;
      nextPhase = step % 128;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-1221915437,-1754184896,1298700126,-232446583,696228799,786698445,991061250,-1261896808}, 15) : decodeString(new int[]{-1221915437,-1754184896,1298700126,-232446583,696228799,786698445,991061250,-1261896808}, 17)).intern(), config, v, payload, ctx);
      int check = phase + 43;
      nextPhase = check % 128;
      if (check % 2 != 0) {
         return;
      }
      ((ViewAdsCallback)null).superHashCode();
   }

   /**
    * Entry-style overload taking untyped arguments; it casts them to View and Activity, so a
    * non-null argument of another type throws ClassCastException before anything is dispatched,
    * while null passes the cast.
    */
   @Override
   public final void putEntry(JSONObject config, Object v, Object ctx) {
      int step = nextPhase + 97;
      phase = step % 128;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1270600694,2038438088,-1469785626,1694035883}, 119) : decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1270600694,2038438088,-1469785626,1694035883}, 16)).intern(), config, view, (Object)null, activity);
   }

   /**
    * Four-argument entry overload; payload stays an Object and is forwarded as is, only the view
    * and activity are cast.
    */
   @Override
   public final void putEntry(JSONObject config, Object v, Object payload, Object ctx) {
      int step = nextPhase + 51;
      phase = step % 128;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-1221915437,-1754184896,1298700126,-232446583,-1805897991,-1853818766}, 8) : decodeString(new int[]{-1221915437,-1754184896,1298700126,-232446583,-1805897991,-1853818766}, 9)).intern(), config, view, payload, activity);
   }

   /**
    * End-of-view event; replaceEntry decodes the same array, so both map to event names from one
    * source.
    */
   @Override
   public final void onViewEnd(JSONObject config, View v, Activity ctx) {
      int step = phase + 19;
      nextPhase = step % 128;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1914329534,-1912441014}, 11) : decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1914329534,-1912441014}, 38)).intern(), config, v, (Object)null, ctx);
      int tail = nextPhase + 25;
      phase = tail % 128;
      int parity = tail % 2;
   }

   /**
    * Shares its event array with onViewScroll; only the parity test that picks the length differs.
    */
   @Override
   public final void removeEntry(JSONObject config, Object v, Object ctx) {
      int step = nextPhase + 39;
      phase = step % 128;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-1221915437,-1754184896,2037183542,410244709}, 123) : decodeString(new int[]{-1221915437,-1754184896,2037183542,410244709}, 8)).intern(), config, view, (Object)null, activity);
   }

   /**
    * Uses the same ten-int array as onViewScrollWithExtra, so both report payload-carrying events
    * from one name source.
    */
   @Override
   public final void removeEntry(JSONObject config, Object v, Object payload, Object ctx) {
      int step = phase + 33;
      nextPhase = step % 128;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{918250756,-1224583555,1966925758,915270956,-2061145926,-1229001795,-736266031,-1204088649,1290693185,173314700}, 20) : decodeString(new int[]{918250756,-1224583555,1966925758,915270956,-2061145926,-1229001795,-736266031,-1204088649,1290693185,173314700}, 108)).intern(), config, view, payload, activity);
   }

   /**
    * Touch event without payload; clearEntry always decodes this array with length 11.
    */
   @Override
   public final void onViewTouch(JSONObject config, View v, Activity ctx) {
      int step = phase + 121;
      nextPhase = step % 128;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{184918982,439939798,-77231211,-2127607939,1421296547,-706152791}, 11) : decodeString(new int[]{184918982,439939798,-77231211,-2127607939,1421296547,-706152791}, 81)).intern(), config, v, (Object)null, ctx);
   }

   @Override
   public final void onViewTouchWithExtra(JSONObject config, View v, Object payload, Activity ctx) {
      int step = phase + 15;
      nextPhase = step % 128;
      int parity = step % 2;
      // No parity choice here: the name is always decoded with length 9, the same call used by the
      // odd branch of the four-argument putEntry.
      this.dispatchTrace(decodeString(new int[]{-1221915437,-1754184896,1298700126,-232446583,-1805897991,-1853818766}, 9).intern(), config, v, payload, ctx);
      int check = phase + 99;
      nextPhase = check % 128;
      if (check % 2 != 0) {
         return;
      }
      int length = ((Object[])null).length;
   }

   /**
    * Entry variant of onViewEnd, decoding the same six-int array; the lengths are swapped, so odd
    * parity gives 54 here and 11 there.
    */
   @Override
   public final void replaceEntry(JSONObject config, Object v, Object ctx) {
      int step = nextPhase + 9;
      phase = step % 128;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1914329534,-1912441014}, 54) : decodeString(new int[]{-770549500,-196517965,1484565469,-825324237,-1914329534,-1912441014}, 11)).intern(), config, view, (Object)null, activity);
   }

   @Override
   public final void onViewScroll(JSONObject config, View v, Activity ctx) {
      int step = phase + 109;
      nextPhase = step % 128;
      // The test here is == 0, the reverse of the other handlers; if phase is 0, step is 109,
      // which is odd, so length 8 is chosen.
      this.dispatchTrace((step % 2 == 0 ? decodeString(new int[]{-1221915437,-1754184896,2037183542,410244709}, 102) : decodeString(new int[]{-1221915437,-1754184896,2037183542,410244709}, 8)).intern(), config, v, (Object)null, ctx);
      int tail = phase + 119;
      nextPhase = tail % 128;
      int parity = tail % 2;
   }

   /**
    * Payload-carrying scroll event; the chosen length depends on nextPhase + 77, and the later
    * phase update uses nextPhase + 89.
    */
   @Override
   public final void onViewScrollWithExtra(JSONObject config, View v, Object payload, Activity ctx) {
      int step = nextPhase + 77;
      phase = step % 128;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{918250756,-1224583555,1966925758,915270956,-2061145926,-1229001795,-736266031,-1204088649,1290693185,173314700}, 18) : decodeString(new int[]{918250756,-1224583555,1966925758,915270956,-2061145926,-1229001795,-736266031,-1204088649,1290693185,173314700}, 20)).intern(), config, v, payload, ctx);
      int check = nextPhase + 89;
      phase = check % 128;
      if (check % 2 != 0) {
         int quotient = 89 / 0;
      }
   }

   @Override
   public final void clearEntry(JSONObject config, Object v, Object ctx) {
      int step = nextPhase + 103;
      phase = step % 128;
      int parity = step % 2;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      // Always decodes with length 11, so clearEntry reports the same name onViewTouch gives when
      // its step is odd.
      this.dispatchTrace(decodeString(new int[]{184918982,439939798,-77231211,-2127607939,1421296547,-706152791}, 11).intern(), config, view, (Object)null, activity);
      int check = nextPhase + 1;
      phase = check % 128;
      if (check % 2 == 0) {
         return;
      }
      int quotient = 60 / 0;
   }

   /**
    * Click event; addEntry's three-argument overload decodes the same array with the fixed length
    * 12.
    */
   @Override
   public final void onViewClick(JSONObject config, View v, Activity ctx) {
      int step = nextPhase + 49;
      phase = step % 128;
      this.dispatchTrace((step % 2 != 0 ? decodeString(new int[]{-1169230092,-540507050,2044191094,-492880437,-1241164348,-518156937}, 100) : decodeString(new int[]{-1169230092,-540507050,2044191094,-492880437,-1241164348,-518156937}, 12)).intern(), config, v, (Object)null, ctx);
      int tail = nextPhase + 27;
      phase = tail % 128;
      int parity = tail % 2;
   }

   @Override
   public final void addEntry(JSONObject config, Object v, Object ctx) {
      int step = nextPhase + 85;
      phase = step % 128;
      int parity = step % 2;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      this.dispatchTrace(decodeString(new int[]{-1169230092,-540507050,2044191094,-492880437,-1241164348,-518156937}, 12).intern(), config, view, (Object)null, activity);
      int check = nextPhase + 17;
      phase = check % 128;
      if (check % 2 == 0) {
         return;
      }
      int quotient = 64 / 0;
   }

   /**
    * Static counters shared by every instance and by decodeString; each update keeps the sum
    * modulo 128, so both stay within 0 to 127 and each call shifts the parity seen by the next.
    */
   private static int phase = 0;
   private static int nextPhase = 1;
   /**
    * Eighteen-int key passed to BlockCipher2; decodeString clones it per call, so whatever
    * processBlock does to its key array never reaches this shared table.
    */
   private static int[] keyTable = new int[]{98970033,-1085335925,1505078547,-55146618,-379644494,-1704698010,2088604349,-25047936,1485768790,1989017849,-211043641,1026002346,2063491281,1171410116,1510118817,1744673171,89331497,-1905348776};

   @Override
   public final void addEntry(JSONObject config, Object v, Object payload, Object ctx) {
      int step = nextPhase + 67;
      phase = step % 128;
      int parity = step % 2;
      View view = (View)v;
      Activity activity = (Activity)ctx;
      // Fixed length 15 on the same array as onViewStartWithExtra, matching that method's
      // odd-parity branch.
      this.dispatchTrace(decodeString(new int[]{-1221915437,-1754184896,1298700126,-232446583,696228799,786698445,991061250,-1261896808}, 15).intern(), config, view, payload, activity);
      int tail = phase + 23;
      nextPhase = tail % 128;
      int tailParity = tail % 2;
   }

   // Splits each pair of ints into four chars and decrypts them block by block with a copy of the key table.
   private static String decodeString(int[] data, int length) {
      int step = phase + 19;
      nextPhase = step % 128;
      int parity = step % 2;
      char[] buf = new char[4];
      // Two chars per input int; an eight-int array yields sixteen chars, and only the first
      // length of them become the returned string.
      char[] cData = new char[data.length << 1];
      int[] keyCopy = (int[])keyTable.clone();
      int i = 0;

      // Consumes data two ints at a time, reading data[i + 1], so the array length must be even;
      // every array passed here has 4, 6, 8 or 10 elements.
      while(true) {
         if(i >= data.length) {
            return new String(cData, 0, length);
         }

         int loopStep = phase + 13;
         nextPhase = loopStep % 128;
         int loopParity = loopStep % 2;
         // Each int supplies two chars, its high 16 bits then its low 16 bits; the char cast drops
         // the sign bits the shift carries in.
         buf[0] = (char)(data[i] >> 16);
         buf[1] = (char)data[i];
         buf[2] = (char)(data[i + 1] >> 16);
         buf[3] = (char)data[i + 1];
         // Decodes the four-char block in place in buf, using the key copy; the result is then
         // copied into cData at offset i * 2.
         BlockCipher2.processBlock(buf, keyCopy, false);
         cData[i << 1] = (char)buf[0];
         cData[(i << 1) + 1] = (char)buf[1];
         cData[(i << 1) + 2] = (char)buf[2];
         cData[(i << 1) + 3] = (char)buf[3];
         i += 2;
         int tailStep = nextPhase + 77;
         phase = tailStep % 128;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
