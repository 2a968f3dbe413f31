package com.dralatec.traceback.ads;

public final class MethodReflectionHelper extends ArgumentHelper {

    public static ReflectArgs.SpecBuilder createBuilder(AdHandlerListener ctx) {
        return ctx.getAgent().createMethodDefBuilder();
    }

}
