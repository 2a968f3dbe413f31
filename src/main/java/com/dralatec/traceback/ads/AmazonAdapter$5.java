/*
 * Bridge handler that passes the first argument as an Ad and the second as an AdListener to
 * AmazonAdapter.registerAdListener, then returns null.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import java.util.List;

final class AmazonAdapter$5 implements MethodBridge.Handler2 {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        AmazonAdapter.registerAdListener((Ad) args.get(0), (AdListener) args.get(1));
        return null;
    }
}
