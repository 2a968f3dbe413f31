package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.Iterator;
import java.util.List;

public final class Payload2 extends DralatecConnector
{
    // Counters driving the opaque branch conditions below.
    private static int nextState;
    private static int lastState = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = 7124362389992370123L;
    private SdkConfig config;
    private JsBridgeDispatcher adsFactory;
    private AbstractBridge jsBridge;

    public Payload2(final Context context, final SdkConfig config, final IAgent agent, final JsBridgeDispatcher adsFactory, final AbstractBridge jsBridge) {
        super(context, agent);
        this.config = config;
        this.adsFactory = adsFactory;
        this.jsBridge = jsBridge;
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(final char c, final int length, final int offset) {
        int state = lastState + 111;
        nextState = state % 128;
        if (state % 2 != 0) {}
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 1 : 0) != 1) {
                String s = new String(chars);
                int next = nextState + 27;
                lastState = next % 128;
                if ((next % 2 == 0 ? 84 : 75) != 84) {
                    return s;
                }
                try {
                    int trap = 10 / 0;
                    return s;
                } catch (Throwable exception) {
                    throw exception;
                }
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ c);
            index++;
        }
    }

    private ResourceScope createAdWrapper(final RuleSet ruleSet) {
        int state = lastState + 27;
        nextState = state % 128;
        int parity = state % 2;
        if (ruleSet != null) {
            RuleSet parent = this.config.getRuleSets().get(ruleSet.getPattern());
            ResourceScope resourceScope = new ResourceScope(ruleSet, this.createAdWrapper(parent));
            int next = lastState + 53;
            nextState = next % 128;
            if ((next % 2 != 0 ? 30 : 33) != 30) {
                return resourceScope;
            }
            try {
                int trap = ((Object[]) null).length;
                return resourceScope;
            } catch (Throwable exception) {
                throw exception;
            }
        }
        return null;
    }

    @Override
    public final List<String> getAdFields() {
        int state = nextState + 63;
        lastState = state % 128;
        int parity = state % 2;
        List<String> list = this.config.getTagNames();
        int next = lastState + 19;
        nextState = next % 128;
        if ((next % 2 != 0 ? 5 : 42) != 5) {
            return list;
        }
        try {
            int trap = ((Object[]) null).length;
            return list;
        } catch (Throwable exception) {
            throw exception;
        }
    }

    @Override
    public final String getFullSdkVersion() {
        int state = lastState + 5;
        nextState = state % 128;
        int parity = state % 2;
        String name2 = this.jsBridge.getName();
        int next = nextState + 57;
        lastState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return name2;
        }
        try {
            ((Payload2) null).superHashCode();
            return name2;
        } catch (Throwable exception) {
            throw exception;
        }
    }

    @Override
    public final String getAdVersion() {
        int state = lastState + 49;
        nextState = state % 128;
        int parity = state % 2;
        int one = 1;
        int zero = 0;
        String s;
        if ((parity != 0 ? 1 : 0) != 1) {
            s = this.jsBridge.getDefaultName();
            if (TextUtils.isEmpty(s)) {
                int next = nextState + 111;
                lastState = next % 128;
                int nextParity = next % 2;
                return null;
            }
        } else {
            s = this.jsBridge.getDefaultName();
            boolean empty = TextUtils.isEmpty(s);
            int marker;
            try {
                ((Payload2) null).superHashCode();
                marker = !empty ? 50 : 94;
            } catch (Throwable exception) {
                throw exception;
            }
            if (marker != 50) {
                int next = nextState + 111;
                lastState = next % 128;
                int nextParity = next % 2;
                return null;
            }
        }
        if (!decodeString('\0', 7, 0).intern().equals(s)) {
            int next = nextState + 75;
            lastState = next % 128;
            if (next % 2 == 0 ? (decodeString('\0', 57, 89).intern().equals(s) ? 0 : one) != 0
                    : (decodeString('\0', 8, 7).intern().equals(s) ? 1 : zero) != 1) {
                return this.config.findClosestValue(this.jsBridge.getDefaultName());
            }
        }
        int next = nextState + 111;
        lastState = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final String getAdUnitId() {
        int state = nextState + 67;
        lastState = state % 128;
        int parity = state % 2;
        String s = this.config.getLabel();
        int next = nextState + 81;
        lastState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Payload2) null).superHashCode();
                return s;
            } catch (Throwable exception) {
                throw exception;
            }
        }
        return s;
    }

    @Override
    public final String getAdPlacement() {
        int state = nextState + 81;
        lastState = state % 128;
        int parity = state % 2;
        String s = this.config.getVersion();
        int next = lastState + 83;
        nextState = next % 128;
        if ((next % 2 != 0 ? 41 : 45) != 41) {
            return s;
        }
        try {
            ((Payload2) null).superHashCode();
            return s;
        } catch (Throwable exception) {
            throw exception;
        }
    }

    @Override
    public final void setupAdListeners() {
        ServerKeys settings = this.config.getSettings();
        if (settings != null) {
            int state = nextState + 101;
            lastState = state % 128;
            int parity = state % 2;
            if ((TextUtils.isEmpty(settings.getToken()) ? 80 : 76) != 76) {
                int next = lastState + 39;
                nextState = next % 128;
                if (next % 2 != 0) {
                    this.loadWebViewJs(null, settings.getAppKey(), settings.getSecret());
                    try {
                        int trap = 16 / 0;
                    } catch (Throwable exception) {
                        throw exception;
                    }
                } else {
                    this.loadWebViewJs(null, settings.getAppKey(), settings.getSecret());
                }
            } else {
                this.loadWebViewJs(settings.getToken());
                int next = nextState + 71;
                lastState = next % 128;
                int nextParity = next % 2;
            }
        }
        Iterator<String> iterator = this.config.getRuleSets().keySet().iterator();
        while ((iterator.hasNext() ? 0 : 1) != 1) {
            String key = iterator.next();
            RuleSet ruleSet = this.config.getRuleSets().get(key);
            if (!ruleSet.getEnabled()) {
                ResourceScope resourceScope = this.createAdWrapper(ruleSet);
                addAdListener(new BridgeContext(this, this.adsFactory, this.jsBridge, resourceScope, this.config.getFilters()));
            }
        }
    }

    @Override
    public final String getSdkVersion() {
        int state = lastState + 21;
        nextState = state % 128;
        String key;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            key = this.config.getKey();
        } else {
            key = this.config.getKey();
            try {
                int trap = 19 / 0;
            } catch (Throwable exception) {
                throw exception;
            }
        }
        return key;
    }

    @Override
    public final String getNetworkName() {
        int state = nextState + 55;
        lastState = state % 128;
        int parity = state % 2;
        int one = 1;
        String defaultName;
        if ((parity == 0 ? 0 : 1) != 1) {
            defaultName = this.jsBridge.getDefaultName();
            try {
                int trap = 10 / 0;
            } catch (Throwable exception) {
                throw exception;
            }
        } else {
            defaultName = this.jsBridge.getDefaultName();
        }
        int next = lastState + 89;
        nextState = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 3 / 0;
                return defaultName;
            } catch (Throwable exception) {
                throw exception;
            }
        }
        return defaultName;
    }

    @Override
    public final String getAppId() {
        int state = lastState + 89;
        nextState = state % 128;
        String description;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            description = this.config.getDescription();
        } else {
            description = this.config.getDescription();
            try {
                ((Payload2) null).superHashCode();
            } catch (Throwable exception) {
                throw exception;
            }
        }
        return description;
    }

    @Override
    public final String getAdUnitName() {
        int state = nextState + 105;
        lastState = state % 128;
        String title;
        if ((state % 2 == 0 ? 62 : 83) != 62) {
            title = this.config.getTitle();
        } else {
            title = this.config.getTitle();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable exception) {
                throw exception;
            }
        }
        int next = nextState + 99;
        lastState = next % 128;
        int nextParity = next % 2;
        return title;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
