/*
 * Returns AdColonyNetwork.getInterstitialAdId for the first list element, cast to
 * AdColonyInterstitial; an empty list throws before the call.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

final class AdColonyNetwork$3 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      return AdColonyNetwork.getInterstitialAdId((AdColonyInterstitial)list.get(0));
   }
}
