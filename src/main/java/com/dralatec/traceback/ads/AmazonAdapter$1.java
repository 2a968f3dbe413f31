/*
 * Bridge handler that casts the first argument to String and returns AmazonAdapter.loadAmazonClass
 * for that name.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AmazonAdapter$1 implements MethodBridge.Handler2 {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AmazonAdapter.loadAmazonClass((String) args.get(0));
    }
}
