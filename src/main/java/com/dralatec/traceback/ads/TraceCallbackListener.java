/*
 * Forwards each received trace to the bridge three times: once directly with the second flag true,
 * then as two deferred tasks differing only in their sticky value.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class TraceCallbackListener implements CallContext {
   final BridgeContext bridge;

   TraceCallbackListener(BridgeContext ctx) {
      this.bridge = ctx;
   }

   @Override
   public final void onTraceReceived(String event, List<Object> arguments) {
      this.bridge.showAd(event, true, false, arguments);
      this.bridge.onCallbackReceived(new DeferredTraceRunnable(this, event, false, arguments), false);
      this.bridge.onCallbackReceived(new DeferredTraceRunnable(this, event, true, arguments), true);
   }
}
