/*
 * Returns AdColonyNetwork.getRewardName for the first list element, cast to AdColonyReward, so an
 * element of another type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

final class AdColonyNetwork$2 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      return AdColonyNetwork.getRewardName((AdColonyReward)list.get(0));
   }
}
