/*
 * Returns AdColonyNetwork.getZone for the first list element, cast to String.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AdColonyNetwork$15 implements MethodBridge.Handler2 {
   @Override
   public final Object call(List<Object> list, CallContext context) {
      return AdColonyNetwork.getZone((String)list.get(0));
   }
}
