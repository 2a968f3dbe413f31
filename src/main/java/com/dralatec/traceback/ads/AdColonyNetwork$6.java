/*
 * Returns AdColonyNetwork.getCustomMessageType for the first list element, cast to
 * AdColonyCustomMessage; a null element passes the cast unchanged.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

final class AdColonyNetwork$6 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      return AdColonyNetwork.getCustomMessageType((AdColonyCustomMessage)list.get(0));
   }
}
