/*
 * Passes the first two list elements, cast to AdColonyInterstitial and
 * AdColonyInterstitialListener, to AdColonyNetwork.setInterstitialListener.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

final class AdColonyNetwork$12 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      AdColonyNetwork.setInterstitialListener((AdColonyInterstitial)list.get(0), (AdColonyInterstitialListener)list.get(1));
      // The setter gives no result, so the caller always receives null.
      return null;
   }
}
