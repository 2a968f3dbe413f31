package com.dralatec.traceback.ads;


import java.util.List;

/**
 * Runs one deferred showAd with a fixed event name and argument list, once the bridge decides to
 * execute it.
 */
final class DeferredTraceRunnable extends CallbackTask {
   private TraceCallbackListener owner;
   private String eventName;
   private boolean sticky;
   private List arguments;

   DeferredTraceRunnable(TraceCallbackListener owner, String eventName, boolean sticky, List arguments) {
      this.owner = owner;
      this.eventName = eventName;
      this.sticky = sticky;
      this.arguments = arguments;
   }

   @Override
   public final void safeRun() {
      // The second argument is always false, and the stored flag goes in the third position. That
      // is the reverse of how ViewAdsCallback supplies sticky.
      this.owner.bridge.showAd(this.eventName, false, this.sticky, this.arguments);
   }
}
