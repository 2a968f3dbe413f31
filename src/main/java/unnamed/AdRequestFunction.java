/*
 * Turns one ResponseData into a SnapAdsResponse stream by calling builder.build with the ad type
 * and inventory id fixed at construction, the builder's timeout, and three values pulled from the
 * optional AdRequestState: the ad unit, the request item's inventory type and the ad entry's
 * view-context inventory subtype. A null anywhere along either lookup chain leaves that value
 * null, and the null is passed on to build.
 */
package unnamed;

public final class AdRequestFunction<T, R> implements Function<ResponseData, Nl<? extends SnapAdsResponse>> {
   public final RequestBuilder builder;
   public final AdType adType;
   public final String inventoryId;
   public final AdRequestState responseHolder;

   @Override
   public final Nl<? extends SnapAdsResponse> apply(ResponseData data) {
      RequestBuilder builder = this.builder;
      AdType adType = this.adType;
      String inventoryId = this.inventoryId;
      // The timeout is read through the builder on each apply call, not stored in a field of this
      // function.
      long timeout = RequestBuilder.timeoutOf$langChExhibitAdsSocialApi27(builder);
      AdRequestState state = this.responseHolder;
      AdUnit adUnit = state != null ? state.getAdUnit() : null;
      InventoryType inventoryType = null;
      if (state != null) {
         RequestItem requestItem = state.getRequestItem();
         if (requestItem != null) {
            RequestDetails details = requestItem.getDetails();
            if (details != null) {
               inventoryType = details.getInventoryType();
            }
         }
      }

      InventorySubType inventorySubType = null;
      if (state != null) {
         AdEntry adEntry = state.getAdEntry();
         if (adEntry != null) {
            ViewContext viewContext = adEntry.getViewContext();
            if (viewContext != null) {
               inventorySubType = viewContext.getInventorySubType();
            }
         }
      }

      return builder.build(adType, inventoryId, data, timeout, adUnit, inventoryType, inventorySubType);
   }

   public AdRequestFunction(RequestBuilder builder, AdType adType, String inventoryId, AdRequestState responseHolder) {
      super();
      this.builder = builder;
      this.adType = adType;
      this.inventoryId = inventoryId;
      this.responseHolder = responseHolder;
   }
}
