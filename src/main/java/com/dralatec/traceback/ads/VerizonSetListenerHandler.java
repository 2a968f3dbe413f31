package com.dralatec.traceback.ads;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

final class VerizonSetListenerHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Argument order matters: first the controller, then the listener to set on it.
        VerizonAdapter.setListener((VASTController)arguments.get(0), (VASTController.VASTControllerListener)arguments.get(1));
        return null;
    }
}
