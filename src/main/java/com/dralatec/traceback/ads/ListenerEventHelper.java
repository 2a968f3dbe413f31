package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerEventHelper extends ArgumentHelper {
    static int stateIndex = 1;
    static int lastState;
    private static char[] keyTable = new char[0];
    private static long seedValue = 3526474060037551227L;

    public static Object createCompletionListener(final BridgeContext bridgeContext, final List<Object> list, final BridgeCallback bridgeCallback) {
        SeekCompleteListenerWrapper.SeekCompleteHandler seekCompleteHandler;
        try {
            final BridgeHandler bridgeHandler = resolveMethod(bridgeContext, list, 0);
            final List boundArgs = getList(list, 1);
            seekCompleteHandler = new SeekCompleteListenerWrapper.SeekCompleteHandler() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer) {
                    bridgeHandler.evaluate(bridgeCallback, bridgeContext, prependArgs(boundArgs, new Object[]{this, seekCompleteListenerWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            BridgeLogger.logError(bridgeContext.getLogTag(), decodeString('\u0000', 48, 198).intern(), e);
            return null;
        }
        int i = stateIndex + 117;
        lastState = i % 128;
        if ((i % 2 != 0 ? 49 : 90) != 49) {
            return seekCompleteHandler;
        }
        try {
            ((ListenerEventHelper) null).superHashCode();
            return seekCompleteHandler;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object createFlagListener(BridgeContext bridgeContext, List<Object> list, BridgeCallback bridgeCallback) {
        FlagListener flagListener;
        try {
            BridgeHandler bridgeHandler = resolveMethod(bridgeContext, list, 0);
            List<Object> boundArgs = getList(list, 1);
            boolean hasBooleanArg = hasBooleanArg(list, 2);
            flagListener = new FlagListener(hasBooleanArg, bridgeHandler, bridgeCallback, bridgeContext, boundArgs);
        } catch (Exception e) {
            BridgeLogger.logError(bridgeContext.getLogTag(), decodeString('\u0000', 32, 325).intern(), e);
            return null;
        }
        int i = lastState + 15;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 48 : 15) != 48) {
            return flagListener;
        }
        try {
            int length = ((Object[]) null).length;
            return flagListener;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object createPairListener(BridgeContext bridgeContext, List<Object> list, BridgeCallback bridgeCallback) {
        PairListener pairListener;
        try {
            BridgeHandler bridgeHandler = resolveMethod(bridgeContext, list, 0);
            BridgeHandler secondHandler = resolveMethod(bridgeContext, list, 1);
            List<Object> boundArgs = getList(list, 2);
            boolean hasBooleanArg = hasBooleanArg(list, 3);
            pairListener = new PairListener(bridgeHandler, secondHandler, boundArgs, hasBooleanArg, bridgeCallback, bridgeContext);
        } catch (Exception e) {
            BridgeLogger.logError(bridgeContext.getLogTag(), decodeString('\u1843', 42, 283).intern(), e);
            return null;
        }
        int i = lastState + 21;
        stateIndex = i % 128;
        int i2 = i % 2;
        return pairListener;
    }

    public static Object bindPlayerListener(BridgeContext bridgeContext, List<Object> list) {
        int i = lastState + 3;
        stateIndex = i % 128;
        int i2 = i % 2;
        MediaPlayer mediaPlayer = getArgument(list, 0, MediaPlayer.class);
        BufferingEvent.BufferingListener bufferingListener = getArgument(list, 1, BufferingEvent.BufferingListener.class);
        if ((!hasBooleanArg(list, 2) ? 0 : 1) != 0) {
            bridgeContext.getAgent().setBufferingListener(mediaPlayer, bufferingListener);
        } else {
            bridgeContext.getAgent().setBufferingListener(mediaPlayer, new ErrorBinding(bridgeContext, bufferingListener));
        }
        int i3 = stateIndex + 41;
        lastState = i3 % 128;
        if ((i3 % 2 != 0 ? 7 : 11) != 11) {
            try {
                int i4 = 29 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    public static Object createListenerTask(BridgeContext context, List<Object> list,
            BridgeCallback bridgeCallback) {
        ListenerTask listenerTask;
        try {
            BridgeHandler bridgeHandler = resolveMethod(context, list, 0);
            List<Object> boundArgs = getList(list, 1);
            boolean flag = hasBooleanArg(list, 2);
            listenerTask = new ListenerTask(boundArgs, flag, bridgeHandler, bridgeCallback, context);
        } catch (Exception exception) {
            BridgeLogger.logError(context.getLogTag(), decodeString('\u9683', 37, 246).intern(), exception);
            return null;
        }
        int i = stateIndex + 49;
        lastState = i % 128;
        if ((i % 2 != 0 ? 8 : 54) != 8) {
            return listenerTask;
        }
        try {
            int j = 4 / 0;
            return listenerTask;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object createPlaybackTask(BridgeContext bridgeContext, List<Object> list,
            BridgeCallback bridgeCallback) {
        PlaybackTask playbackTask;
        try {
            BridgeHandler bridgeHandler = resolveMethod(bridgeContext, list, 0);
            List<Object> boundArgs = getList(list, 1);
            boolean flag = hasBooleanArg(list, 2);
            playbackTask = new PlaybackTask(boundArgs, flag, bridgeHandler, bridgeCallback, bridgeContext);
        } catch (Exception exception) {
            BridgeLogger.logError(bridgeContext.getLogTag(), decodeString('\0', 34, 34).intern(), exception);
            return null;
        }
        int i = stateIndex + 67;
        lastState = i % 128;
        int j = i % 2;
        return playbackTask;
    }

    public static Object bindInfoListener(final BridgeContext context, List<Object> list) {
        int j = lastState + 35;
        stateIndex = j % 128;
        int idx = j % 2;
        MediaPlayer mediaPlayer;
        InfoEvent.InfoCallback infoCallback;
        if (idx != 0) {
            mediaPlayer = getArgument(list, 0, MediaPlayer.class);
            infoCallback = getArgument(list, 1, InfoEvent.InfoCallback.class);
            if (!hasBooleanArg(list, 2)) {
                context.getAgent().setInfoCallback(mediaPlayer, new InfoBinding(context, infoCallback));
            } else {
                context.getAgent().setInfoCallback(mediaPlayer, infoCallback);
            }
        } else {
            mediaPlayer = getArgument(list, 0, MediaPlayer.class);
            infoCallback = getArgument(list, 1, InfoEvent.InfoCallback.class);
            if (hasBooleanArg(list, 2)) {
                context.getAgent().setInfoCallback(mediaPlayer, infoCallback);
            } else {
                context.getAgent().setInfoCallback(mediaPlayer, new InfoBinding(context, infoCallback));
            }
        }
        int k = lastState + 85;
        stateIndex = k % 128;
        if ((k % 2 == 0 ? 51 : 34) != 51) {
            return null;
        }
        try {
            ((ListenerEventHelper) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object createTouchListener(final BridgeContext context, List<Object> list,
            final BridgeCallback bridgeCallback) {
        int i = 0;
        TouchListenerWrapper.TouchHandler touchHandler;
        try {
            final BridgeHandler bridgeHandler = resolveMethod(context, list, 0);
            final List boundArgs = getList(list, 1);
            touchHandler = new TouchListenerWrapper.TouchHandler() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper touchListenerWrapper,
                        View view, MotionEvent motionEvent) {
                    return bridgeHandler.evaluate(bridgeCallback, context,
                            prependArgs(boundArgs, new Object[] { this,
                                    touchListenerWrapper, view, motionEvent })).isTruthy();
                }
            };
        } catch (Exception exception) {
            BridgeLogger.logError(context.getLogTag(), decodeString('\0', 34, 34).intern(), exception);
            return null;
        }
        int j = stateIndex + 21;
        lastState = j % 128;
        if ((j % 2 != 0 ? 1 : i) != 1) {
            return touchHandler;
        }
        try {
            ((ListenerEventHelper) null).superHashCode();
            return touchHandler;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean hasBooleanArg(List<Object> list, int i) {
        int j = stateIndex + 21;
        lastState = j % 128;
        if (j % 2 != 0) {
            int size = list.size();
            int result;
            try {
                ((ListenerEventHelper) null).superHashCode();
                result = size > i ? 26 : 21;
            } catch (Throwable e) {
                throw e;
            }
            if (result == 21) {
                return false;
            }
        } else if ((list.size() > i ? 5 : 97) == 97) {
            return false;
        }
        if (getArgument(list, i, Boolean.class).booleanValue()) {
            int k = stateIndex + 91;
            lastState = k % 128;
            int i1 = k % 2;
            return true;
        }
        return false;
    }

    public static Object bindViewListener(final BridgeContext context, List<Object> list) {
        int zero = 0;
        View view = getArgument(list, 0, View.class);
        ViewEvent.ViewEventListener viewEventListener = getArgument(list, 1, ViewEvent.ViewEventListener.class);
        if (hasBooleanArg(list, 2)) {
            int i = lastState + 33;
            stateIndex = i % 128;
            if ((i % 2 == 0 ? 1 : zero) != 0) {
                context.getAgent().setViewEventListener(view, viewEventListener);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                context.getAgent().setViewEventListener(view, viewEventListener);
            }
        } else {
            context.getAgent().setViewEventListener(view, new ViewBinding(context, viewEventListener));
        }
        int j = stateIndex + 125;
        lastState = j % 128;
        if ((j % 2 != 0 ? 60 : 70) != 60) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object createBufferingListener(final BridgeContext context, final List<Object> list,
            final BridgeCallback bridgeCallback) {
        BufferingEvent.BufferingListener bufferingListener;
        try {
            final BridgeHandler bridgeHandler = resolveMethod(context, list, 0);
            final List boundArgs = getList(list, 1);
            bufferingListener = new BufferingEvent.BufferingListener() {
                @Override
                public final void handleCompletion(BufferingEvent bufferingEvent,
                        MediaPlayer mediaPlayer) {
                    bridgeHandler.evaluate(bridgeCallback, context, prependArgs(boundArgs, new Object[] { this,
                            bufferingEvent, mediaPlayer }));
                }
            };
        } catch (Exception exception) {
            BridgeLogger.logError(context.getLogTag(), decodeString('\u0e8c', 46, 152).intern(), exception);
            return null;
        }
        int i = lastState + 53;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return bufferingListener;
        }
        try {
            int j = 86 / 0;
            return bufferingListener;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object bindPlaybackCallback(BridgeContext context, List<Object> list) {
        int i = lastState + 33;
        stateIndex = i % 128;
        int j = i % 2;
        MediaPlayer mediaPlayer = getArgument(list, 0, MediaPlayer.class);
        ErrorEvent.ErrorEventListener errorCallback;
        boolean direct;
        if (j == 0) {
            errorCallback = getArgument(list, 1, ErrorEvent.ErrorEventListener.class);
            direct = (hasBooleanArg(list, 2) ? 13 : 52) != 52;
        } else {
            errorCallback = getArgument(list, 1, ErrorEvent.ErrorEventListener.class);
            direct = hasBooleanArg(list, 2);
        }
        if (direct) {
            int k = lastState + 71;
            stateIndex = k % 128;
            if (k % 2 == 0) {
                context.getAgent().setErrorCallback(mediaPlayer, errorCallback);
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            context.getAgent().setErrorCallback(mediaPlayer, errorCallback);
            return null;
        }
        context.getAgent().setErrorCallback(mediaPlayer, new PreparedBinding(context, errorCallback));
        int i1 = lastState + 81;
        stateIndex = i1 % 128;
        int l = i1 % 2;
        return null;
    }

    public static Object createViewListener(final BridgeContext context, final List<Object> list,
            final BridgeCallback bridgeCallback) {
        ViewEvent.ViewEventListener viewEventListener;
        try {
            final BridgeHandler bridgeHandler = resolveMethod(context, list, 0);
            final List boundArgs = getList(list, 1);
            viewEventListener = new ViewEvent.ViewEventListener() {
                @Override
                public final void handleClick(ViewEvent viewEvent, View view) {
                    bridgeHandler.evaluate(bridgeCallback, context, prependArgs(boundArgs, new Object[] { this,
                            viewEvent, view }));
                }
            };
        } catch (Exception exception) {
            BridgeLogger.logError(context.getLogTag(), decodeString('\0', 34, 0).intern(), exception);
            return null;
        }
        int i = lastState + 107;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 36 : 3) != 3) {
            try {
                int j = 48 / 0;
                return viewEventListener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return viewEventListener;
    }

    public static Object bindTouchListener(BridgeContext bridgeContext, List<Object> list) {
        View view = getArgument(list, 0, View.class);
        TouchListenerWrapper.TouchHandler touchHandler = getArgument(list, 1, TouchListenerWrapper.TouchHandler.class);
        if ((hasBooleanArg(list, 2) ? 1 : 0) != 1) {
            bridgeContext.getAgent().setTouchHandler(view, new TouchBinding(bridgeContext, touchHandler));
        } else {
            int i = stateIndex + 89;
            lastState = i % 128;
            int j = i % 2;
            bridgeContext.getAgent().setTouchHandler(view, touchHandler);
            int k = stateIndex + 43;
            lastState = k % 128;
            int l = k % 2;
        }
        return null;
    }

    public static Object createInfoListener(final BridgeContext context, final List<Object> list,
            final BridgeCallback bridgeCallback) {
        InfoEvent.InfoCallback infoCallback;
        try {
            final BridgeHandler bridgeHandler = resolveMethod(context, list, 0);
            final List boundArgs = getList(list, 1);
            infoCallback = new InfoEvent.InfoCallback() {
                @Override
                public final boolean handleInfo(InfoEvent infoEvent, MediaPlayer mediaPlayer,
                        int i, int j) {
                    return bridgeHandler.evaluate(bridgeCallback, context, prependArgs(boundArgs, new Object[] { this,
                            infoEvent, mediaPlayer, i, j })).isTruthy();
                }
            };
        } catch (Exception exception) {
            BridgeLogger.logError(context.getLogTag(), decodeString('\u0e22', 40, 112).intern(), exception);
            return null;
        }
        int i = stateIndex + 75;
        lastState = i % 128;
        int j = i % 2;
        return infoCallback;
    }

    // Decodes a string from the key table.
    private static String decodeString(char c, int i, int j) {
        char[] ac = new char[i];
        int zero = 0;
        int k = 0;
        while (true) {
            int flag = 1;
            if (k < i) {
                int l = stateIndex + 69;
                lastState = l % 128;
                if (l % 2 == 0) {
                    flag = 0;
                }
                if (flag != 0) {
                    ac[k] = (char) (int) (keyTable[j - k] * (k / seedValue) % c);
                    k += 0;
                    continue;
                }
                ac[k] = (char) (int) (keyTable[j + k] ^ k * seedValue ^ c);
                k++;
                continue;
            }
            String s = new String(ac);
            int l = stateIndex + 73;
            lastState = l % 128;
            if ((l % 2 != 0 ? 1 : zero) != 1) {
                return s;
            }
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Returns a new list holding the given values followed by the entries of the list.
    static List prependArgs(List list, Object[] os) {
        List args = new ArrayList<>(Arrays.asList(os));
        args.addAll(list);
        int i = stateIndex + 113;
        lastState = i % 128;
        if ((i % 2 != 0 ? 6 : 25) != 25) {
            try {
                int j = 78 / 0;
                return args;
            } catch (Throwable e) {
                throw e;
            }
        }
        return args;
    }

    public static Object bindCompletionListener(BridgeContext bridgeContext, List<Object> list) {
        int i = stateIndex + 81;
        lastState = i % 128;
        int j = i % 2;
        MediaPlayer mediaPlayer = getArgument(list, 0, MediaPlayer.class);
        SeekCompleteListenerWrapper.SeekCompleteHandler handler = getArgument(list, 1, SeekCompleteListenerWrapper.SeekCompleteHandler.class);
        if ((hasBooleanArg(list, 2) ? 77 : 97) != 77) {
            bridgeContext.getAgent().setSeekCompleteHandler(mediaPlayer, new CompletionBinding(bridgeContext, handler));
            int k = lastState + 91;
            stateIndex = k % 128;
            int l = k % 2;
        } else {
            int k = lastState + 91;
            stateIndex = k % 128;
            int l = k % 2;
            bridgeContext.getAgent().setSeekCompleteHandler(mediaPlayer, handler);
        }
        return null;
    }

    public static Object createPreparedListener(final BridgeContext context, final List<Object> list,
            final BridgeCallback bridgeCallback) {
        ErrorEvent.ErrorEventListener errorCallback;
        try {
            final BridgeHandler bridgeHandler = resolveMethod(context, list, 0);
            final List boundArgs = getList(list, 1);
            errorCallback = new ErrorEvent.ErrorEventListener() {
                @Override
                public final void handlePrepared(ErrorEvent errorEvent, MediaPlayer mediaPlayer) {
                    bridgeHandler.evaluate(bridgeCallback, context, prependArgs(boundArgs, new Object[] { this, errorEvent, mediaPlayer }));
                }
            };
        } catch (Exception e) {
            BridgeLogger.logError(context.getLogTag(), decodeString('\u7b6a', 44, 68).intern(), e);
            return null;
        }
        int i = lastState + 123;
        stateIndex = i % 128;
        int j = i % 2;
        return errorCallback;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
