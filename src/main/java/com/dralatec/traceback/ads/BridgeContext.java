/*
 * Builds a configured group of ad handlers on top of a connector. The constructor layers a
 * registry over the parent registry, seeds it with the ResourceScope entry names and the class
 * loader, and then runs one named provider at once through showAd. startHandlers posts a pass to
 * the connector thread. That pass walks every Report entry and, by its title, sets up activity,
 * view or window ad handlers from JSON configs whose suffixed values are turned into loaded class
 * names, or registers an activity listener or watcher. releaseHandlers undoes all of that. Keys,
 * tags and messages come from decodeString.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeContext extends AdEventHandler {
    /**
     * May stay null until prepareInvoke creates a dispatcher on first use.
     */
    private JsBridgeDispatcher adapter;
    private CallContext bridge;
    private ResourceScope config;
    private ActivityWatcher webHandler;
    private AbstractBridge classLoader;
    /**
     * Built in the constructor and handed to each handler that showAd evaluates.
     */
    BridgeCallback registry;
    // Counters stepped alongside the control flow
    static int tick = 1;
    static int tock;
    /**
     * Non-null while an ActivityFilterListener is registered with ActivityTracker; it blocks a
     * second registration and is removed in releaseHandlers.
     */
    private ActivityCallbacksBase pendingListener = null;

    protected BridgeContext(DralatecConnector connector, JsBridgeDispatcher adapter, AbstractBridge classLoader, ResourceScope config, BridgeCallback parentRegistry) {
        super(connector);

        this.config = config;
        this.registry = new BridgeCallback(new HashMap(), parentRegistry, true);
        this.registry.addKeys(config.getEntryNames());
        this.registry.put(decodeString('\u1eef', 12, 0).intern(), classLoader);

        this.adapter = adapter;
        this.classLoader = classLoader;
        this.bridge = new TraceCallbackListener(this);

        // Must stay after the assignments above, because showAd reads config and registry, and
        // getLogTag also reads the connector set by super.
        this.showAd(decodeString('\0', 27, 12).intern(), false, false, new ArrayList<>());
    }

    /**
     * Keeps the input order. Names without the suffix pass through unchanged; suffixed names are
     * replaced by the resolved class name or dropped when no class is found. For example, ["A",
     * "B"+suffix] with B unknown gives ["A"].
     */
    private List<String> resolveClassNames(List<String> list) {
        List<String> ignoredClassNames = new ArrayList<>();

        for (String name : list) {
            if (hasSuffix(name)) {
                tick = (tock + 73) % 128;
                name = resolveClassName(name);
                if (name == null) {
                    continue;
                }
                tick = (tock + 17) % 128;
            }
            ignoredClassNames.add(name);
        }
        return ignoredClassNames;
    }

    /**
     * Does nothing when no entry has this provider name, and logs an error when the entry names a
     * missing handler. The handler is evaluated only when both flags equal the entry's isEnabled
     * and isVerbose. Every Throwable is caught and logged with the provider name, so a failing
     * handler never reaches the caller, including the constructor.
     */
    final void showAd(String providerName, boolean onWindow, boolean isTest, List<Object> callbacks) {
        try {
            Options options = config.findEntry(providerName);
            if (options != null) {
                tick = (tock + 49) % 128;
                BridgeHandler handler = config.findProperty(options.getName());
                if (handler == null) {
                    BridgeLogger.logError(getLogTag(), new StringBuilder().append(decodeString('\u009b', 22, 124).intern()).append(options.getName()).append(decodeString('\0', 10, 146).intern()).toString(), null);
                    return;
                }
                // For example, an entry with isEnabled true and a call with onWindow false returns
                // here without evaluating.
                if (onWindow != options.isEnabled()) return;
                if (isTest != options.isVerbose()) return;
                tock = (tick + 79) % 128;
                if (TracebackManager.getInstance().isTestMode()) {
                    BridgeLogger.logInfo(getLogTag(), providerName);
                }
                handler.evaluate(this.registry, this, callbacks);
                tock = (tick + 21) % 128;
            }
        } catch (Throwable e) {
            BridgeLogger.logError(getLogTag(), new StringBuilder().append(decodeString('\u3594', 21, 230).intern()).append(providerName).toString(), e);
        }
    }

    /**
     * An empty list acts as no filter, so every activity matches. Otherwise the activity's exact
     * runtime class name must be listed; a subclass of a listed class does not match.
     */
    static boolean isActivityListed(Activity activity, List<String> activities) {
        tock = (tick + 49) % 128;
        if (activities.isEmpty()) {
            return true;
        }
        tock = (tick + 5) % 128;
        return activities.contains(activity.getClass().getName());
    }

    /**
     * Strips the suffix before the lookup; returns null when the class loader finds no class.
     */
    private String resolveClassName(String key) {
        tock = (tick + 107) % 128;
        Class<?> cls;
        cls = classLoader.findClass(Prefs.removeSuffix(key, decodeString('\u0970', 6, 224).intern()));
        if (cls == null) {
            tick = (tock + 5) % 128;
            return null;
        }
        return cls.getName();
    }

    /**
     * Changes the given object in place and returns it, or returns null so the caller sets nothing
     * up. The string under the first key is read and removed. If the boolean flag is set and the
     * web view script is non-empty, the flag is removed and that string joined with the script is
     * stored under a third key. If the script is empty, the flag stays.
     */
    private JSONObject prepareAdConfig(JSONObject value) {
        String classReference;
        tick = (tock + 75) % 128;
        classReference = value.optString(decodeString('\ub1da', 8, 156).intern());
        value.remove(decodeString('\ub1da', 8, 156).intern());

        if (value.optBoolean(decodeString('\ucb53', 8, 164).intern())) {
            tock = (tick + 105) % 128;
            if (!TextUtils.isEmpty(getWebViewJs())) {
                value.remove(decodeString('\ucb53', 8, 164).intern());
                try {
                    value.put(decodeString('\0', 10, 172).intern(), classReference + getWebViewJs());
                    tick = (tock + 45) % 128;
                } catch (JSONException e) {
                    // the script is left out of the config
                }
            }
        }

        // resolveKeyValue only replaces values of keys already present, so no keys are added
        // during this walk.
        Iterator<String> it = value.keys();
        tick = (tock + 7) % 128;

        while (it.hasNext()) {
            String key = it.next();
            // The first value that cannot be resolved aborts the whole config; keys already
            // rewritten keep their new values.
            if (!resolveKeyValue(value, key)) {
                tock = (tick + 79) % 128;
                return null;
            }
        }

        return value;
    }

    /**
     * Chooses a setup by the entry title; titles matching none of the five cases are ignored.
     * Callback pairs differ only in their boolean flag, and the view setup takes the false one
     * first.
     */
    private void setupHandler(Report handlerConfig) {
        String type = handlerConfig.getTitle();
        if (type.equals(decodeString('\u34e7', 8, 81).intern())) {
            JSONObject object = prepareAdConfig(handlerConfig.getData());
            if (object != null) {
                setupActivityAdHandler(object, new ActivityAdCallback(this, false), new ActivityAdCallback(this, true));
            }
        } else if (type.equals(decodeString('\0', 4, 89).intern())) {
            JSONObject object = prepareAdConfig(handlerConfig.getData());
            if (object != null) {
                String handlerName = handlerConfig.getUrl();
                ViewAdsCallback callbackOn = new ViewAdsCallback(this, true);
                ViewAdsCallback callbackOff = new ViewAdsCallback(this, false);
                // With no handler name the view ads are set up unfiltered; otherwise the named
                // handler must exist, or an error is logged and nothing is set up.
                if (TextUtils.isEmpty(handlerName)) {
                    setupViewAdsHandler(object, callbackOff, callbackOn);
                } else {
                    tock = (tick + 117) % 128;
                    BridgeHandler handler;
                    if (handlerName != null) {
                        tock = (tick + 121) % 128;
                        handler = config.findProperty(handlerName);
                    } else {
                        handler = null;
                    }
                    if (handler != null) {
                        setupViewAdsHandler(object, callbackOff, callbackOn, new ViewAdsHandlerFilter(this, handler));
                        return;
                    }
                    BridgeLogger.logError(getLogTag(), new StringBuilder().append(decodeString('\u009b', 22, 124).intern()).append(handlerName).append(decodeString('\0', 10, 146).intern()).toString(), null);
                    tock = (tick + 13) % 128;
                }
            }
        } else if (type.equals(decodeString('\ueda6', 6, 93).intern())) {
            JSONObject object = prepareAdConfig(handlerConfig.getData());
            if (object != null) {
                setupWindowViewAdHandler(object, new WindowViewAdCallback(this, false), new WindowViewAdCallback(this, true));
                tick = (tock + 65) % 128;
            }
        } else if (type.equals(decodeString('\0', 17, 99).intern())) {
            tick = (tock + 107) % 128;
            // Only the first such entry registers a listener; later ones are skipped until
            // releaseHandlers clears the field.
            if (pendingListener == null) {
                List<String> classNames = resolveClassNames(handlerConfig.getItems());
                pendingListener = new ActivityFilterListener(this, classNames);
                ActivityTracker.getInstance().addListener(pendingListener);
                return;
            }
            tick = (tock + 111) % 128;
        } else if (type.equals(decodeString('\u60ec', 8, 116).intern())) {
            List<String> classNames = resolveClassNames(handlerConfig.getItems());
            // Each entry of this type builds a new watcher and replaces the field.
            webHandler = new ActivityWatcher(new ActivityWatcherCallback(this, classNames));
            tick = (tock + 111) % 128;
        } else {
            tick = (tock + 111) % 128;
        }
    }

    private static boolean hasSuffix(String h) {
        tick = (tock + 65) % 128;
        boolean endsWith = h.endsWith(decodeString('\u0970', 6, 224).intern());
        tick = (tock + 101) % 128;
        return endsWith;
    }

    /**
     * Returns true for values without the suffix, which are left as they are, and for values
     * resolved to a class name, which are written back under the same key. Returns false, after
     * logging, when no class matches.
     */
    private boolean resolveKeyValue(JSONObject jObj, String key) {
        String value = jObj.optString(key);
        if (!hasSuffix(value)) {
            return true;
        }

        tock = (tick + 9) % 128;
        String className = resolveClassName(value);
        if (className != null) {
            tick = (tock + 51) % 128;
            try {
                jObj.put(key, className);
            } catch (JSONException e) {
                // the key keeps its original value
            }
            return true;
        }
        BridgeLogger.logInfo(getLogTag(), new StringBuilder().append(decodeString('\0', 6, 182).intern()).append(value).append(decodeString('\0', 36, 188).intern()).toString());
        return false;
    }

    public final CallContext getBridge() {
        tock = (tick + 7) % 128;
        CallContext result = bridge;
        tick = (tock + 35) % 128;
        return result;
    }

    /**
     * Joins the connector's network name, a one-character separator and the config name.
     */
    public final String getLogTag() {
        String tag = new StringBuilder().append(getConnector().getNetworkName()).append(decodeString('\0', 1, 39).intern()).append(config.getName())
                .toString();
        tock = (tick + 3) % 128;
        return tag;
    }

    /**
     * A null name returns null without querying config.
     */
    public final BridgeHandler findHandler(String name) {
        tick = (tock + 99) % 128;
        if (name == null) {
            tock = (tick + 33) % 128;
            return null;
        }
        BridgeHandler handler = config.findProperty(name);
        tock = (tick + 13) % 128;
        return handler;
    }

    /**
     * Moves the value under OLD_KEY to NEW_KEY. When OLD_KEY is absent, remove yields null, and
     * JSONObject.put with a null value removes NEW_KEY rather than adding it.
     */
    @Override
    public final JSONObject decorateJson(JSONObject object) {
        tock = (tick + 5) % 128;
        JSONObject result = super.decorateJson(object);
        try {
            result.put(JsonKeys.NEW_KEY, result.remove(JsonKeys.OLD_KEY));
        } catch (JSONException e) {
            TracebackLogger.error(decodeString('\0', 16, 40).intern(), decodeString('\udf42', 25, 56).intern(), e);
        }
        return result;
    }

    @Override
    public final void releaseHandlers() {
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if (pendingListener != null) {
            tick = (tock + 13) % 128;
            ActivityTracker.getInstance().removeListener(pendingListener);
            pendingListener = null;
        }
        if (webHandler != null) {
            tock = (tick + 71) % 128;
            webHandler.stop();
            webHandler = null;
        }
        bridge = null;
    }

    public final ResourceScope getConfig() {
        tock = (tick + 73) % 128;
        return config;
    }

    @Override
    public final void startHandlers() {
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (Report handlerConfig : BridgeContext.this.getConfig().getAllEntries()) {
                    BridgeContext.this.setupHandler(handlerConfig);
                }
            }
        });
        tick = (tock + 109) % 128;
    }

    /**
     * Readies the call of a built-in function: the built-in table is made on the first call that
     * needs one, when the connector gave none.
     */
    final void prepareInvoke() {
        if (adapter == null) {
            adapter = new JsBridgeDispatcher();
        }
    }

    public final JsBridgeDispatcher getAdapter() {
        tock = (tick + 91) % 128;
        return adapter;
    }

    public final AbstractBridge getClassLoader() {
        tock = (tick + 123) % 128;
        AbstractBridge result = classLoader;
        tick = (tock + 33) % 128;
        return result;
    }

    // Decodes a string stored in classChars
    static String decodeString(char key, int length, int startIndex) {
        tick = (tock + 105) % 0x80;

        char[] destination = new char[length];
        tick = (tock + 39) % 0x80;
        for (int i = 0; i < length; tick = (tock + 3) % 0x80, i++) {
            // The XOR with the long product makes a long; the casts keep only its low 16 bits as a
            // char.
            destination[i] = (char) (int) (classChars[startIndex + i] ^ i * decodeKey ^ key);
        }
        return new String(destination);
    }


    /**
     * Multiplier that decodeString scales by each character's position.
     */
    private static long decodeKey = -8023365194002925874L;
    private static char[] classChars = {};
}
