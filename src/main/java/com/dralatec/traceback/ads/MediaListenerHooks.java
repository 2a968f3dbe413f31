/*
 * Uses reflection to reach private state of Android views and MediaPlayer objects. It lists the
 * window root views, reads the click and touch listeners set on a view, fetches the MediaPlayer
 * behind a VideoView, and swaps a player's seek, info, prepared and completion listeners for
 * wrapper objects built around the original listener. Field and class names come from decode,
 * which rebuilds each string from a slice of cipherData. Several resolved Field objects and the
 * root-view holder are cached in static fields so later calls skip the lookup. findField is the
 * shared helper that opens a declared field, and every public method catches its own failures and
 * returns null, an empty list or nothing.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaListenerHooks {
    /**
     * Source characters for decode; each decoded string is a run of this array starting at a given
     * offset.
     */
    private static char[] cipherData = {};
    // Rolling counters that pick between equivalent branches
    private static int flowStep = 1;
    /**
     * Mixed into decode with a per-position multiplier, so the same stored character decodes
     * differently at each index.
     */
    private static long cipherKey = 5101344082060255415L;
    /**
     * Cached class and instance used by getRootViews; both are reloaded when either is null, so a
     * failed load is retried on the next call.
     */
    private static Class viewHolderClass = null;
    /**
     * Lazily resolved fields, each set once and then reused; listenerHolderField,
     * clickListenerField and touchListenerField are filled while holding the ReflectionLock
     * monitor.
     */
    private static Field listenerHolderField = null;
    private static Object viewHolderInstance = null;
    private static Field clickListenerField = null;
    private static int flowState = 0;
    private static Field viewsField = null;
    private static Field touchListenerField = null;

    /**
     * Builds a string of length i from cipherData[i2] onward: position n is cipherData[i2 + n] XOR
     * (n * cipherKey) XOR c, cut to 16 bits by the char cast. At n = 0 the key term is zero, so
     * the first character is just cipherData[i2] ^ c.
     */
    private static String decode(char c, int i, int i2) {
        flowStep = (flowState + 65) % 128;
        char[] cArr = new char[i];
        for (int i3 = 0; i3 < i; i3++) {
            cArr[i3] = (char) (((long) (cipherData[i2 + i3] ^ (i3 * cipherKey))) ^ ((long) c));
        }
        flowState = (flowStep + 63) % 128;
        return new String(cArr);
    }

    private static Object getListenerHolder(View view) {
        try {
            synchronized (ReflectionLock.class) {
                // If findField fails it returns null, the get below throws and the catch returns
                // null; the field stays null, so the next call tries the lookup again.
                if (listenerHolderField == null) {
                    listenerHolderField = findField(View.class, decode('\0', 13, 434).intern());
                }
            }
            return listenerHolderField.get(view);
        } catch (Exception unused) {
            return null;
        }
    }

    private static List<View> readViews(Class cls, Object holder) throws Exception {
        if (viewsField == null) {
            flowStep = (flowState + 67) % 128;
            if (flowStep % 2 != 0) {
                viewsField = cls.getDeclaredField(decode('\u4f23', 6, 428).intern());
                viewsField.setAccessible(true);
            } else {
                viewsField = cls.getDeclaredField(decode('\u4f23', 23, 16822).intern());
                viewsField.setAccessible(false);
            }
        }
        // A null or unexpected field value matches neither check below and yields a new empty
        // ArrayList.
        Object obj = viewsField.get(holder);
        if (obj instanceof List) {
            flowStep = (flowState + 125) % 128;
            if (flowStep % 2 == 0) {
                List list = (List) viewsField.get(holder);
                // always throws a NullPointerException
                ((MediaListenerHooks) null).superHashCode();
                return list;
            }
            return (List) viewsField.get(holder);
        }
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to or
        // remove from it.
        if (obj instanceof View[]) {
            return Arrays.asList((View[]) viewsField.get(holder));
        }
        return new ArrayList<>();
    }

    public static List<View> getRootViews() {
        flowStep = (flowState + 55) % 128;
        try {
            // Both forms require SDK_INT below JELLY_BEAN_MR1 (17); with the ICE_CREAM_SANDWICH
            // bound this selects API 14 to 16.
            boolean legacy = (flowStep % 2 == 0 ? Build.VERSION.SDK_INT >= 28 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1;
            if (legacy) {
                flowStep = (flowState + 53) % 128;
                if (viewHolderClass == null || viewHolderInstance == null) {
                    // The holder instance comes from invoking a no-argument static method on the
                    // loaded class, hence the null receiver.
                    viewHolderClass = Class.forName(decode('\0', 30, 0).intern());
                    viewHolderInstance = viewHolderClass.getMethod(decode('\u9617', 10, 30).intern(), new Class[0]).invoke(null, new Object[0]);
                }
                return readViews(viewHolderClass, viewHolderInstance);
            }
            // Levels below 17 that fail the legacy test, such as those before 14, have no
            // supported holder and get an empty list.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return new ArrayList<>();
            }
            flowStep = (flowState + 85) % 128;
            if (flowStep % 2 == 0) {
                // always throws an ArithmeticException
                int quotient = 19 / 0;
            }
            // Shares its cache with the legacy branch; the two branches cover disjoint API levels,
            // so on a given device only one of them ever fills it.
            if (viewHolderClass == null || viewHolderInstance == null) {
                viewHolderClass = Class.forName(decode('\0', 32, 40).intern());
                viewHolderInstance = viewHolderClass.getMethod(decode('\u564d', 11, 72).intern(), new Class[0]).invoke(null, new Object[0]);
            }
            List<View> list = readViews(viewHolderClass, viewHolderInstance);
            flowState = (flowStep + 21) % 128;
            return list;
        } catch (Throwable th) {
            // Any failure, reflection errors included, is logged with its message and falls
            // through to an empty list.
            TracebackLogger.debug(decode('\u2ac9', 12, 83).intern(), decode('\u5110', 35, 95).intern() + th.getLocalizedMessage());
        }
        return new ArrayList<>();
    }

    public static MediaPlayer getMediaPlayer(VideoView videoView) {
        try {
            // Looked up on every call rather than cached; a missing field makes findField return
            // null and this method return null.
            Field field = findField(VideoView.class, decode('\0', 12, 162).intern());
            if (field == null) {
                flowState = (flowStep + 119) % 128;
                return null;
            }
            flowState = (flowStep + 43) % 128;
            if (flowState % 2 == 0) {
                return (MediaPlayer) field.get(videoView);
            }
            MediaPlayer player = (MediaPlayer) field.get(videoView);
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            return player;
        } catch (Exception e) {
            ErrorLogger.logThrowable(decode('\u2ac9', 12, 83).intern(), decode('\uf9d8', 23, 174).intern(), e);
            return null;
        }
    }

    public static View.OnClickListener getClickListener(View view) {
        Object target = view;
        try {
            Class<?> cls = View.class;
            // From API 15 on, the listener is read from the object getListenerHolder returns
            // rather than from the View; on older levels it is read straight from the View.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                target = getListenerHolder(view);
                if (target == null) {
                    return null;
                }
                cls = target.getClass();
            }
            synchronized (ReflectionLock.class) {
                // Resolved once against the class seen on the first call and reused for every
                // later target.
                if (clickListenerField == null) {
                    clickListenerField = findField(cls, decode('\0', 16, 130).intern());
                }
            }
            return (View.OnClickListener) clickListenerField.get(target);
        } catch (Exception unused) {
            return null;
        }
    }

    public static View.OnTouchListener getTouchListener(View view) {
        Object target = view;
        try {
            Class<?> cls = View.class;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                target = getListenerHolder(view);
                if (target == null) {
                    return null;
                }
                cls = target.getClass();
            }
            synchronized (ReflectionLock.class) {
                if (touchListenerField == null) {
                    // Same lookup as getClickListener, with its own cached field and a different
                    // decoded name.
                    touchListenerField = findField(cls, decode('\0', 16, 146).intern());
                }
            }
            return (View.OnTouchListener) touchListenerField.get(target);
        } catch (Exception unused) {
            return null;
        }
    }

    public static void wrapSeekListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteHandler seekCompleteHandler) {
        Field field;
        flowStep = (flowState + 55) % 128;
        try {
            if (flowStep % 2 == 0) {
                field = findField(MediaPlayer.class, decode('\u292c', 126, 17533).intern());
            } else {
                field = findField(MediaPlayer.class, decode('\u292c', 23, 367).intern());
            }
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) field.get(mediaPlayer);
            // Skipping an existing wrapper keeps repeated calls from nesting wrappers around
            // wrappers.
            if (onSeekCompleteListener instanceof SeekCompleteListenerWrapper) {
                return;
            }
            // The wrapper gets the previous listener, which is null if none was set, together with
            // the handler.
            field.set(mediaPlayer, new SeekCompleteListenerWrapper(onSeekCompleteListener, seekCompleteHandler));
        } catch (Exception e) {
            ErrorLogger.logThrowable(decode('\u2ac9', 12, 83).intern(), decode('\0', 38, 390).intern(), e);
            return;
        }
        flowState = (flowStep + 17) % 128;
    }

    public static void wrapInfoListener(MediaPlayer mediaPlayer, InfoEvent.InfoCallback infoCallback) {
        flowStep = (flowState + 15) % 128;
        try {
            Field findField = findField(MediaPlayer.class, decode('\u1e33', 15, 197).intern());
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) findField.get(mediaPlayer);
            // Replaces the listener only when it is not already an InfoEvent, so calling this
            // twice wraps once.
            if (!(onInfoListener instanceof InfoEvent)) {
                findField.set(mediaPlayer, new InfoEvent(onInfoListener, infoCallback));
            }
        } catch (Exception e) {
            ErrorLogger.logThrowable(decode('\u2ac9', 12, 83).intern(), decode('\0', 35, 212).intern(), e);
            return;
        }
        flowStep = (flowState + 97) % 128;
    }

    public static void wrapPreparedListener(MediaPlayer mediaPlayer, ErrorEvent.ErrorEventListener errorEventListener) {
        Field findField;
        flowStep = (flowState + 95) % 128;
        try {
            if (flowStep % 2 == 0) {
                findField = findField(MediaPlayer.class, decode('\u4d0f', 127, 28326).intern());
            } else {
                findField = findField(MediaPlayer.class, decode('\u4d0f', 19, 309).intern());
            }
            // If findField returned null this get throws NullPointerException, which is logged and
            // ends the call with the player unchanged.
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) findField.get(mediaPlayer);
            if (!(onPreparedListener instanceof ErrorEvent)) {
                findField.set(mediaPlayer, new ErrorEvent(onPreparedListener, errorEventListener));
            }
        } catch (Exception e) {
            ErrorLogger.logThrowable(decode('\u2ac9', 12, 83).intern(), decode('\u867e', 39, 328).intern(), e);
            return;
        }
        flowStep = (flowState + 13) % 128;
    }

    public static void wrapCompletionListener(MediaPlayer mediaPlayer, BufferingEvent.BufferingListener bufferingListener) {
        flowStep = (flowState + 21) % 128;
        try {
            Field findField = findField(MediaPlayer.class, decode('\0', 21, 247).intern());
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) findField.get(mediaPlayer);
            if (onCompletionListener instanceof BufferingEvent) {
                return;
            }
            // The current completion listener is passed to the BufferingEvent constructor along
            // with the caller's listener.
            findField.set(mediaPlayer, new BufferingEvent(onCompletionListener, bufferingListener));
        } catch (Exception e) {
            ErrorLogger.logThrowable(decode('\u2ac9', 12, 83).intern(), decode('\ue0c3', 41, 268).intern(), e);
            return;
        }
        flowState = (flowStep + 107) % 128;
    }

    private static Field findField(Class cls, String str) {
        Field declaredField;
        flowState = (flowStep + 121) % 128;
        try {
            if (flowState % 2 == 0) {
                // getDeclaredField sees only fields declared by cls itself, not inherited ones, so
                // cls must be the exact declaring class.
                declaredField = cls.getDeclaredField(str);
            } else {
                declaredField = cls.getDeclaredField(str);
            }
            // Needed so the returned Field can read or write private fields.
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            // Returns null after logging; only getMediaPlayer checks for it, and the other callers
            // rely on their own catch blocks when the next get throws.
            ErrorLogger.logThrowable(decode('\u2ac9', 12, 83).intern(), decode('\0', 25, 447).intern(), e);
            return null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
