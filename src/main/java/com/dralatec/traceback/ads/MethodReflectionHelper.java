/*
 * Hands rule code a method-definition builder created by the context's agent.
 */
package com.dralatec.traceback.ads;

public final class MethodReflectionHelper extends ArgumentHelper {

    public static ReflectArgs.SpecBuilder createBuilder(BridgeContext ctx) {
        return ctx.getAgent().createMethodDefBuilder();
    }

}
