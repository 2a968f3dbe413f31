/*
 * Immutable value holding the analytics fields of an ad request, with equality, hashing and a
 * string form computed over all nine fields. Getters cover only some of the fields. viewSource,
 * publisherId and editionId are read through their public fields. The mask constructor lets
 * callers omit trailing arguments by setting bits, then delegates to the full constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdRequestAnalyticsInfo {

   public final AdProduct adProduct;
   public final AdMetadata adMetadata;
   public final String loggingStoryId;
   public final String viewSource;
   public final String publisherId;
   public final String editionId;
   public final String storySessionId;
   public final boolean isShow;
   public final AdTrackContext adTrackContext;

   @Override
   public String toString() {
      // Lists every field in declaration order; null fields print as "null" through string
      // concatenation.
      return "AdRequestAnalyticsInfo(adProduct=" + this.adProduct + ", adMetadata=" + this.adMetadata + ", loggingStoryId=" + this.loggingStoryId + ", viewSource=" + this.viewSource + ", publisherId=" + this.publisherId + ", editionId=" + this.editionId + ", storySessionId=" + this.storySessionId + ", isShow=" + this.isShow + ", adTrackContext=" + this.adTrackContext + ")";
   }

   public final boolean getIsShow() {
      return this.isShow;
   }

   @Override
   public int hashCode() {
      AdProduct adProduct = this.adProduct;
      // Each step adds a field's hash, or 0 for null, and multiplies by 31; the last field is
      // added without the multiply. With every reference field null and isShow true, the running
      // value stays 0 until isShow gives (0+1)*31=31, and 31 is returned.
      int result = (adProduct != null ? adProduct.hashCode() : 0) * 31;
      AdMetadata adMetadata = this.adMetadata;
      result = (result + (adMetadata != null ? adMetadata.hashCode() : 0)) * 31;
      String loggingStoryId = this.loggingStoryId;
      result = (result + (loggingStoryId != null ? loggingStoryId.hashCode() : 0)) * 31;
      String viewSource = this.viewSource;
      result = (result + (viewSource != null ? viewSource.hashCode() : 0)) * 31;
      String publisherId = this.publisherId;
      result = (result + (publisherId != null ? publisherId.hashCode() : 0)) * 31;
      String editionId = this.editionId;
      result = (result + (editionId != null ? editionId.hashCode() : 0)) * 31;
      String storySessionId = this.storySessionId;
      result = (result + (storySessionId != null ? storySessionId.hashCode() : 0)) * 31;
      // isShow adds 1 for true and 0 for false, matching the plain boolean test in equals.
      result = (result + (this.isShow ? 1 : 0)) * 31;
      AdTrackContext adTrackContext = this.adTrackContext;
      return result + (adTrackContext != null ? adTrackContext.hashCode() : 0);
   }

   public final AdMetadata getAdMetadata() {
      return this.adMetadata;
   }

   public final AdProduct getAdProduct() {
      return this.adProduct;
   }

   public final AdTrackContext getAdTrackContext() {
      return this.adTrackContext;
   }

   public final String getLoggingStoryId() {
      return this.loggingStoryId;
   }

   public final String getStorySessionId() {
      return this.storySessionId;
   }

   public AdRequestAnalyticsInfo(AdProduct adProduct, AdMetadata adMetadata, String loggingStoryId, String viewSource, String publisherId, String editionId, String storySessionId, boolean isShow, AdTrackContext adTrackContext) {
      this.adProduct = adProduct;
      this.adMetadata = adMetadata;
      this.loggingStoryId = loggingStoryId;
      this.viewSource = viewSource;
      this.publisherId = publisherId;
      this.editionId = editionId;
      this.storySessionId = storySessionId;
      this.isShow = isShow;
      this.adTrackContext = adTrackContext;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise every field must match, and references are
      // compared null-safely through Intrinsics.areEqual, so two null fields count as equal.
      if(this != other) {
         if(other instanceof AdRequestAnalyticsInfo) {
            AdRequestAnalyticsInfo that = (AdRequestAnalyticsInfo)other;
            if(Intrinsics.areEqual(this.adProduct, that.adProduct)
                  && Intrinsics.areEqual(this.adMetadata, that.adMetadata)
                  && Intrinsics.areEqual(this.loggingStoryId, that.loggingStoryId)
                  && Intrinsics.areEqual(this.viewSource, that.viewSource)
                  && Intrinsics.areEqual(this.publisherId, that.publisherId)
                  && Intrinsics.areEqual(this.editionId, that.editionId)
                  && Intrinsics.areEqual(this.storySessionId, that.storySessionId)
                  && this.isShow == that.isShow
                  && Intrinsics.areEqual(this.adTrackContext, that.adTrackContext)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   // Each set bit in mask replaces the matching trailing argument with its default value.
   public AdRequestAnalyticsInfo(AdProduct adProduct, AdMetadata adMetadata, String loggingStoryId, String viewSource, String publisherId, String editionId, String storySessionId, boolean isShow, AdTrackContext adTrackContext, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 are never read here, so adProduct, adMetadata and loggingStoryId always
      // pass through. Example: mask 136 is 8 plus 128, giving viewSource null and isShow false
      // while the other arguments stay as given. The marker argument is not used.
      this(adProduct, adMetadata, loggingStoryId,
            (mask & 8) != 0 ? null : viewSource,
            (mask & 16) != 0 ? null : publisherId,
            (mask & 32) != 0 ? null : editionId,
            (mask & 64) != 0 ? null : storySessionId,
            (mask & 128) != 0 ? false : isShow,
            (mask & 256) != 0 ? null : adTrackContext);
   }
}
