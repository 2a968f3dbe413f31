/*
 * Hands an AdColonyRewardListener taken from the arguments to AdColonyNetwork.setRewardListener
 * and returns null.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

final class AdColonyNetwork$17 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      // The listener comes from getTypedArgument with the listener class, not from list.get(0).
      AdColonyNetwork.setRewardListener((AdColonyRewardListener)AdColonyNetwork.getTypedArgument(list, AdColonyRewardListener.class));
      return null;
   }
}
