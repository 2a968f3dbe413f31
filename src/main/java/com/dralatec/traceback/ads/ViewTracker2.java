/*
 * Finds views of a configured class inside view hierarchies and registers each one with the base
 * tracker once. The constructor or configure() parses JSON into a ViewConfig and resolves the
 * class by name. It registers with TrackerRegistry only if that class resolves. onViewShown
 * searches the shown subtree and tracks a match right away. If there is no match, it can attach a
 * layout listener to a named child so onLayoutChange can retry the search later. onViewHidden
 * drops a tracked view and calls onAttach. trackedViews is the state these callbacks share, and it
 * blocks duplicate registrations.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks views of a configured class and registers each of them once it appears in a view hierarchy.
 */
public final class ViewTracker2 extends BaseTracker implements View.OnLayoutChangeListener, ViewVisibilityListener
{
    /**
     * Assigned only when Class.forName succeeds, and the registry listener is added only after
     * that. The visibility callbacks therefore never see this field unresolved.
     */
    private Class trackedClass;
    private ViewConfig config;
    /**
     * Weak keys let views that leave the screen be garbage-collected. Only membership matters
     * here, because the value stored is always true.
     */
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap();

    /**
     * The empty config is replaced at once by the parsed one inside configure.
     */
    ViewTracker2(JSONObject jSONObject) {
        this.config = new ViewConfig();
        configure(jSONObject);
    }

    private static boolean stateEnabled = true;
    private static boolean stateFlag = true;
    private static int stateOffset = 153;
    private static char[] charTable = {};

    // Decodes an obfuscated string through the lookup table.
    private static String decodeString(int[] counts, String iv, int seed, String data) {
        try {
            byte[] bytes = ((data == null) ? null : data.getBytes(""));
            char[] chars = ((iv == null) ? null : iv.toCharArray());
            char[] decrypted = new char[0];
            String str = "";
            if (stateEnabled) {
                decrypted = new char[bytes.length];
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = (char)(charTable[bytes[decrypted.length - (1 + i)] + seed] - stateOffset);
                }
                str = new String(decrypted);
            } else {
                if (stateFlag) {
                    decrypted = new char[chars.length];
                    for (int i = 0; i < decrypted.length; i++) {
                        decrypted[i] = (char)(charTable[chars[decrypted.length - (1 + i)] - seed] - stateOffset);
                    }
                    str = new String(decrypted);
                } else {
                    decrypted = new char[counts.length];
                    for (int i = 0; i < decrypted.length; i++) {
                        decrypted[i] = (char)(charTable[counts[decrypted.length-(1+i)] - seed] - stateOffset);
                    }
                    str = new String(decrypted);
                }
            }
            return str;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The parsed config goes to the base class through setConfig and is also kept here for
     * className, childClassName and viewId. On ClassNotFoundException it only logs, so
     * trackedClass keeps its earlier value and no listener is added.
     */
    public final void configure(JSONObject myJSON) {
        ViewConfig newConfig = new ViewConfig(myJSON);
        setConfig(newConfig);
        this.config = newConfig;
        try {
            this.trackedClass = Class.forName(this.config.className);
            TrackerRegistry.getInstance().addListener(this);
        } catch (ClassNotFoundException e) {
            TracebackLogger.debug(decodeString(null,null,127,"").intern(), decodeString(null,null,127,"").intern() + this.config.className + decodeString(null,null,127,"").intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Depth-first pre-order search over descendants only, because v itself is never tested. For
     * children [A containing B, C], where B and C match, it returns B, since A's subtree is
     * searched before C.
     */
    private View findChildOfClass(View v, Class vClass) {
        View result = null;
        if (v instanceof ViewGroup) {
            int i = 0;
            for (i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View view = ((ViewGroup) v).getChildAt(i);
                if (!vClass.isAssignableFrom(view.getClass())) {
                    View out = findChildOfClass(view, vClass);
                    if (out != null) {
                        return out;
                    }
                } else {
                    return view;
                }
            }
        }
        return result;
    }

    /**
     * Uses the same traversal but matches by class-name prefix, so the prefix "com.x.Ad" matches
     * "com.x.AdView". A matching view is returned without searching inside it.
     */
    private View findChildByClassName(View v, String s) {
        View result = null;
        if (v instanceof ViewGroup) {
            int i = 0;
            for (i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View view = ((ViewGroup) v).getChildAt(i);
                if (view.getClass().getName().startsWith(s)) {
                    return view;
                } else {
                    View out = findChildByClassName(view, s);
                    if (out != null) {
                        return out;
                    }
                }
            }
        }
        return result;
    }

    /**
     * onAttach fires only for a view that was tracked and is now removed. A hide with no earlier
     * show does nothing, and a later show will track the view again.
     */
    @Override
    public final void onViewHidden(View v) {
        View target = findChildOfClass(v, this.trackedClass);
        if (target == null) {
            return;
        }
        if (trackedViews.remove(target) != null) {
            onAttach(target);
        }
    }

    @Override
    public final void onViewShown(View v) {
        View target = findChildOfClass(v, this.trackedClass);
        if (target != null) {
            trackView(target);
            return;
        }
        // This is the fallback when the tracked view is not in the tree yet. A layout listener on
        // the matching child re-runs the search after each layout.
        if (!TextUtils.isEmpty(this.config.childClassName)) {
            View child = findChildByClassName(v, this.config.childClassName);
            if (child == null) {
                return;
            }
            child.addOnLayoutChangeListener(this);
        }
    }

    /**
     * The listener is removed only after a tracked view is found, so it keeps firing on every
     * layout until then. Throwables are caught and logged so they don't spread into the layout
     * pass.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            View theView = findChildOfClass(view, this.trackedClass);
            if (theView == null) {
                return;
            }
            trackView(theView);
            view.removeOnLayoutChangeListener(this);
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decodeString(null,null,127,"").intern(), decodeString(null,null,127,"").intern(), th);
        }
    }

    /**
     * The id is the view's hashCode in hex, so a hashCode of 255 gives "ff". The containsKey check
     * keeps trackTarget to one call per view while it stays tracked.
     */
    private void trackView(View v) {
        if (!this.trackedViews.containsKey(v)) {
            this.trackedViews.put(v, Boolean.valueOf(true));
            trackTarget(v, Integer.toHexString(v.hashCode()));
        }
    }

    /**
     * The state object turns a web view into the topmost view of its hierarchy. findContentView
     * then receives that root.
     */
    @Override
    final WebViewState createState() {
        return new RootViewResolver();
    }

    @Override
    final EntryWriter<WebView, View> asMapper() {
        return this;
    }

    /**
     * Collects the WebView instances under the root that match the configured viewId into the
     * caller's list.
     */
    @Override
    final void injectScripts(Object root, List webViews) {
        ViewUtils.collectViewsInTree((View) root, WebView.class, this.config.viewId, true, false, null, webViews);
    }

    /**
     * The root produced by RootViewResolver is already a View, so a cast is enough.
     */
    @Override
    final View findContentView(Object v) {
        return (View) v;
    }
    
    /**
     * Holds the lookup target (className, childClassName, viewId) and passes the remaining JSON
     * options to BaseConfig setters.
     */
    public final class ViewConfig extends com.dralatec.traceback.ads.BaseTracker.BaseConfig
    {
        private String className;
        private String childClassName;
        private String viewId;

        public ViewConfig() {

        }

        /**
         * Missing keys read as empty strings or false through optString and optBoolean. One option
         * alone defaults to true.
         */
        public ViewConfig(JSONObject myJSON) {
            this();
            this.viewId = myJSON.optString(decodeText('\0', 0, 22).intern());
            this.className = myJSON.optString(decodeText('\u5172', 22, 13).intern());
            this.childClassName = myJSON.optString(decodeText('\u3144', 35, 16).intern());
            setClassName(myJSON.optString(decodeText('\u50fa', 51, 10).intern()));
            // Tracking and screenshot capture are always forced off here. Enabled is true when the
            // class-name option is non-empty or when either of two boolean options is set.
            setTrackingEnabled(false);
            setEnabled(!TextUtils.isEmpty(myJSON.optString(decodeText('\u50fa', 51, 10).intern())) || myJSON.optBoolean(decodeText('\0', 61, 16).intern()) || myJSON.optBoolean(decodeText('\0', 77, 18).intern()));
            setDebugMode(myJSON.optBoolean(decodeText('\0', 61, 16).intern()));
            // The excluded-activities list stays null when the option is empty. Otherwise it is
            // the option split on a separator.
            List list = null;
            if (!TextUtils.isEmpty(myJSON.optString(decodeText('\0', 95, 9).intern()))) {
                list = Arrays.asList(myJSON.optString(decodeText('\0', 95, 9).intern()).split(decodeText('\uac90', 104, 1).intern()));
            }
            setExcludedActivities(list);
            setRecordOnResume(myJSON.optBoolean(decodeText('\ua448', 105, 13).intern(), true));
            setCaptureScreenshots(false);
            setLogEnabled(myJSON.optBoolean(decodeText('\0', 118, 27).intern()));
            setTrackOnce(myJSON.optBoolean(decodeText('\0', 145, 17).intern()));
            setAutoStart(myJSON.optBoolean(decodeText('\0', 162, 9).intern()));
        }

        private static long opKey = -7289687533997074564L;
        private static char[] keyTable = {};

        // Decodes an obfuscated key by XOR-ing the table entries with the key and position.
        private static String decodeText(char key, int offset, int count) {
            int len = 0;
            char[] decoded = new char[count];
            while (len < count) {
                decoded[len] = (char) (int) (keyTable[offset + len] ^ len * opKey ^ key);
                len += 1;
            }
            return new String(decoded);
        }
    }

    /**
     * Unchecked generic casting lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so the compiler sees the
     * block end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t ) throws T { throw (T) t; }

}
