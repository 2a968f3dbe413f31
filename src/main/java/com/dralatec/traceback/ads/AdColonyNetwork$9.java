/*
 * Returns AdColonyNetwork.getZoneStatus for the first list element, cast to AdColonyZone; an
 * element of another type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyZone;

import java.util.List;

final class AdColonyNetwork$9 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      return AdColonyNetwork.getZoneStatus((AdColonyZone)list.get(0));
   }
}
