package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The script engine's built-in functions: a call of a name that no function of the config
 * defines comes here, and goes to the static helper of the same name with the context, the
 * argument values and, where the helper builds a callback, the caller's scope.
 */
public final class JsBridgeDispatcher implements AdInvoker {

    @Override
    public final Object invoke(BridgeContext context, String name, List<Object> args, BridgeCallback scope) {
        // A null name throws NullPointerException from the string switch. Matching is exact and
        // case-sensitive, so a script must spell each name as in the cases below.
        switch (name) {
            // Cases that take no args ignore whatever list the script passed. Only the helpers
            // handed args ever see it.
            case "currentJson":
                return AgentJsonHelper.currentJson(context);
            case "hasImpExtra2":
                return AgentJsonHelper.hasImpExtra2(context, args);
            case "toChar":
                return ClassArrayHelper.toChar(args);
            case "newInstance":
                return ClassArrayHelper.newInstance(context, args);
            case "hasMethod":
                return ClassArrayHelper.hasMethod(args);
            case "reportError":
                return ContextHelper.reportError(context, args);
            case "getSdkVersion":
                return EventJsonHelper.getSdkVersion(context);
            case "getAppVersion":
                return EventJsonHelper.getAppVersion(context);
            case "getContext":
                return EventJsonHelper.getContext(context);
            case "getCurrentTime":
                return EventJsonHelper.getCurrentTime(context);
            case "getSdkName":
                return EventJsonHelper.getSdkName();
            case "createTargetingFilter":
                return EventJsonHelper.createTargetingFilter();
            case "getLastTouch":
                return EventJsonHelper.getLastTouch(context);
            case "getCurrentActivity":
                return EventJsonHelper.getCurrentActivity(context);
            case "getSettingsJson":
                return EventJsonHelper.getSettingsJson();
            case "getConnector":
                return EventJsonHelper.getConnector(context);
            // These two take the scope first and the context second. Every other helper takes the
            // context first.
            case "invokeForValue":
                return ListObjectHelper.invokeForValue(scope, context, args);
            case "invokeForResult":
                return ListObjectHelper.invokeForResult(scope, context, args);
            // Only the create* and build* helpers and the invokeFor* pair receive the scope. The
            // bind* and post* ones get none.
            case "createCompletionListener":
                return ListenerEventHelper.createCompletionListener(context, args, scope);
            case "createFlagListener":
                return ListenerEventHelper.createFlagListener(context, args, scope);
            case "createPairListener":
                return ListenerEventHelper.createPairListener(context, args, scope);
            case "bindPlayerListener":
                return ListenerEventHelper.bindPlayerListener(context, args);
            case "createListenerTask":
                return ListenerEventHelper.createListenerTask(context, args, scope);
            case "createPlaybackTask":
                return ListenerEventHelper.createPlaybackTask(context, args, scope);
            case "bindInfoListener":
                return ListenerEventHelper.bindInfoListener(context, args);
            case "createTouchListener":
                return ListenerEventHelper.createTouchListener(context, args, scope);
            case "bindViewListener":
                return ListenerEventHelper.bindViewListener(context, args);
            case "createBufferingListener":
                return ListenerEventHelper.createBufferingListener(context, args, scope);
            case "bindPlaybackCallback":
                return ListenerEventHelper.bindPlaybackCallback(context, args);
            case "createViewListener":
                return ListenerEventHelper.createViewListener(context, args, scope);
            case "bindTouchListener":
                return ListenerEventHelper.bindTouchListener(context, args);
            case "createInfoListener":
                return ListenerEventHelper.createInfoListener(context, args, scope);
            case "bindCompletionListener":
                return ListenerEventHelper.bindCompletionListener(context, args);
            case "createPreparedListener":
                return ListenerEventHelper.createPreparedListener(context, args, scope);
            case "createBuilder":
                return MethodReflectionHelper.createBuilder(context);
            case "matchesOne2":
                return StringHelper.matchesOne2(context, args);
            case "postOnConnectorThread":
                return ThreadHelper.postOnConnectorThread(context, args);
            case "buildFunction":
                return ThreadHelper.buildFunction(context, args, scope);
            case "postOnMainThread":
                return ThreadHelper.postOnMainThread(context, args);
            // Gets the argument list alone, with neither the context nor the scope.
            case "invokeFunction":
                return ThreadHelper.invokeFunction(args);
            case "buildRunnable":
                return ThreadHelper.buildRunnable(context, args, scope);
            case "checkVisible":
                return ViewVisibilityCheck.checkVisible(context, args);
            // An unknown name throws instead of returning null. A null result therefore always
            // comes from the helper that ran.
            default:
                throw new IllegalArgumentException("no built-in function " + name);
        }
    }
}
