/*
 * Immutable record of webpage tracking results: load flags at entry and exit, a visible load time
 * in seconds, an optional cookie flag and a status code. copy builds a new instance from the
 * values it is given. copy$default first swaps in the current instance's value for each argument
 * whose mask bit is set, then calls copy. The mask constructor instead substitutes fixed defaults
 * before delegating to the full constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdSnapRemoteWebpageTrackInfo {

   public final boolean loadedOnEntry;
   public final boolean loadedOnExit;
   public final float visiblePageLoadTimeSeconds;
   public final Boolean isPixelTrackingCookieAvailable;
   public final long statusCode;

   /**
    * Bits 1, 2, 4, 8 and 16 map to the five fields in order. Example: mask 17 keeps loadedOnEntry
    * and statusCode from info and takes the other three from the arguments. The last parameter is
    * ignored.
    */
   public static AdSnapRemoteWebpageTrackInfo copy$default(AdSnapRemoteWebpageTrackInfo info, boolean loadedOnEntry, boolean loadedOnExit, float visiblePageLoadTimeSeconds, Boolean isPixelTrackingCookieAvailable, long statusCode, int mask, Object unused) {
      if((mask & 1) != 0) {
         loadedOnEntry = info.loadedOnEntry;
      }

      if((mask & 2) != 0) {
         loadedOnExit = info.loadedOnExit;
      }

      if((mask & 4) != 0) {
         visiblePageLoadTimeSeconds = info.visiblePageLoadTimeSeconds;
      }

      if((mask & 8) != 0) {
         isPixelTrackingCookieAvailable = info.isPixelTrackingCookieAvailable;
      }

      if((mask & 16) != 0) {
         statusCode = info.statusCode;
      }

      // Always returns a new instance; info itself is left unchanged because all fields are final.
      return info.copy(loadedOnEntry, loadedOnExit, visiblePageLoadTimeSeconds, isPixelTrackingCookieAvailable, statusCode);
   }

   public final AdSnapRemoteWebpageTrackInfo copy(boolean loadedOnEntry, boolean loadedOnExit, float visiblePageLoadTimeSeconds, Boolean isPixelTrackingCookieAvailable, long statusCode) {
      return new AdSnapRemoteWebpageTrackInfo(loadedOnEntry, loadedOnExit, visiblePageLoadTimeSeconds, isPixelTrackingCookieAvailable, statusCode);
   }

   public final boolean isLoadedOnEntry() {
      return this.loadedOnEntry;
   }

   public final boolean isLoadedOnExit() {
      return this.loadedOnExit;
   }

   public final long getStatusCode() {
      return this.statusCode;
   }

   @Override
   public int hashCode() {
      int result = (this.loadedOnEntry ? 1 : 0) * 31;
      // The float contributes its raw bits through Float.floatToIntBits, which agrees with the
      // Float.compare test in equals.
      result = ((result + (this.loadedOnExit ? 1 : 0)) * 31 + Float.floatToIntBits(this.visiblePageLoadTimeSeconds)) * 31;
      Boolean isPixelTrackingCookieAvailable = this.isPixelTrackingCookieAvailable;
      result = (result + (isPixelTrackingCookieAvailable != null ? isPixelTrackingCookieAvailable.hashCode() : 0)) * 31;
      long statusCode = this.statusCode;
      // The long is folded to an int by XOR of its high and low halves; for statusCode 200 the
      // high half is 0, so 200 is added.
      return result + (int)(statusCode ^ statusCode >>> 32);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AdSnapRemoteWebpageTrackInfo) {
            AdSnapRemoteWebpageTrackInfo that = (AdSnapRemoteWebpageTrackInfo)other;
            // Float.compare treats two NaN load times as equal and 0.0 and -0.0 as different,
            // unlike ==. The Boolean is compared null-safely.
            if(this.loadedOnEntry == that.loadedOnEntry
                  && this.loadedOnExit == that.loadedOnExit
                  && Float.compare(this.visiblePageLoadTimeSeconds, that.visiblePageLoadTimeSeconds) == 0
                  && EqualityHelper.areEqual(this.isPixelTrackingCookieAvailable, that.isPixelTrackingCookieAvailable)
                  && this.statusCode == that.statusCode) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return "AdSnapRemoteWebpageTrackInfo(loadedOnEntry=" + this.loadedOnEntry + ", loadedOnExit=" + this.loadedOnExit + ", visiblePageLoadTimeSeconds=" + this.visiblePageLoadTimeSeconds + ", isPixelTrackingCookieAvailable=" + this.isPixelTrackingCookieAvailable + ", statusCode=" + this.statusCode + ")";
   }

   public final float getVisiblePageLoadTimeSeconds() {
      return this.visiblePageLoadTimeSeconds;
   }

   public final Boolean getIsPixelTrackingCookieAvailable() {
      return this.isPixelTrackingCookieAvailable;
   }

   public AdSnapRemoteWebpageTrackInfo(boolean loadedOnEntry, boolean loadedOnExit, float visiblePageLoadTimeSeconds, Boolean isPixelTrackingCookieAvailable, long statusCode) {
      this.loadedOnEntry = loadedOnEntry;
      this.loadedOnExit = loadedOnExit;
      this.visiblePageLoadTimeSeconds = visiblePageLoadTimeSeconds;
      this.isPixelTrackingCookieAvailable = isPixelTrackingCookieAvailable;
      this.statusCode = statusCode;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public AdSnapRemoteWebpageTrackInfo(boolean loadedOnEntry, boolean loadedOnExit, float visiblePageLoadTimeSeconds, Boolean isPixelTrackingCookieAvailable, long statusCode, int mask, DefaultConstructorMarker marker) {
      // Defaults are false for both load flags, -1.0F for the load time, null for the cookie flag
      // and -1L for the status code. Bit 2 is tested with == 0 but gives the same choice as the
      // other bits.
      this((mask & 1) != 0 ? false : loadedOnEntry,
            (mask & 2) == 0 ? loadedOnExit : false,
            (mask & 4) != 0 ? -1.0F : visiblePageLoadTimeSeconds,
            (mask & 8) != 0 ? null : isPixelTrackingCookieAvailable,
            (mask & 16) != 0 ? -1L : statusCode);
   }
}
