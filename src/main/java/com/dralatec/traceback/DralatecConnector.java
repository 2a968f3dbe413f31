/*
 * Base class for ad-network connectors that holds the application context, an agent, a list of
 * event handlers, a JSON config and a web-view script string, while subclasses supply
 * network-specific values through abstract getters that the Connector methods forward to.
 * loadRemoteConfig and loadWebViewJs set a default first, then the agent's immediate result, then
 * any message its listener delivers later. getRemoteConfig builds a new object from the agent's
 * common config plus this connector's entries. start hands control to setupAdListeners, and
 * shutdown disposes every handler before clearing the list on the main thread.
 */
package com.dralatec.traceback;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ads.AdEventHandler;
import com.dralatec.traceback.ads.Connector;
import com.dralatec.traceback.ads.Dispatcher;
import com.dralatec.traceback.ads.ErrorLogger;
import com.dralatec.traceback.ads.MessageListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DralatecConnector implements Connector {

    public static final String TAG = "DralatecConnectorInternal";
    
    /**
     * Per-connector settings, starting as an empty object so getRemoteConfig works before any
     * load. setConfig replaces it whole rather than merging into it.
     */
    private JSONObject config;
    private Context context;
    /**
     * Filled by addAdListener, told onJsLoaded when the agent's listener delivers the script, and
     * unregistered and disposed in shutdown.
     */
    private List<AdEventHandler> adListeners;
    private IAgent agent;
    /**
     * Holds the script that getWebViewJs returns, not the value of getSdkVersion. It stays null
     * until loadWebViewJs supplies non-empty text.
     */
    private String sdkVersion;
    private DralatecAdsCustomData adsCustomData;

    /**
     * Static state read only by decodeString: bitmaskFlag selects the byte input, altFlag then
     * chooses between seedStr and keyRing, and bitmaskOffset is subtracted from every table entry
     * read.
     */
    private static boolean bitmaskFlag = true;
    private static boolean altFlag = true;
    private static char[] maskBuffer = new char[]
        {};
    private static int bitmaskOffset = 109;

    protected DralatecConnector(Context context, IAgent agent) {
        // Keeps the application context so the connector does not hold on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.agent = agent;
        adListeners = new ArrayList<AdEventHandler>();
        config = new JSONObject();
    }

    /**
     * Null or empty input is ignored, so an earlier script survives a failed fetch. It locks the
     * same monitor as getWebViewJs.
     */
    private synchronized void setSdkVersion(String asdkVersion) {
        if (!TextUtils.isEmpty(asdkVersion)) {
            sdkVersion = asdkVersion;
        }
    }

    /**
     * Config changes only when the text parses as JSON. On JSONException the previous config
     * stays, and the error is logged rather than thrown.
     */
    private synchronized void setConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            try {
                this.config = new JSONObject(config);
                return;
            } catch (JSONException e) {

                ErrorLogger.logThrowable(decodeString(127, null, null, "").intern(), decodeString(127, null, null, "").intern(), e);
            }
        }
    }

    // Reads the encoded input backwards and maps each entry through the mask buffer.
    private static String decodeString(int index, int[] keyRing, String seedStr, String inputStr) {
        // Only the input picked by the flags is read, so the other arguments may be null. Each
        // output char is a table entry at the input code plus or minus index, minus bitmaskOffset.
        byte[] bytes = (inputStr == null) ? null : inputStr.getBytes(java.nio.charset.Charset.forName("ISO-8859-1"));
        char[] seedChars = (seedStr == null) ? null : seedStr.toCharArray();
        char[] maskedBuffer = maskBuffer;
        int dynamicKey = bitmaskOffset;
        String result;
        if (bitmaskFlag) {

            // Output length equals input length, and position i reads from the end, so the order
            // is reversed. Bytes are signed, so ISO-8859-1 characters above 0x7F give negative
            // codes before index is added.
            int len = bytes.length;
            char[] outChars = new char[len];
            
            for (int i = 0; i < len;) {
                outChars[i] = (char) (maskedBuffer[bytes[len - 1 - i] + index] - dynamicKey);
                i+=1;
            }
            

            result = new String(outChars);
        } else {

            if (altFlag) {
                int len = seedChars.length;
                char[] outChars = new char[len];
                int i = 0;
                do {
                    if (i < len) {
                        outChars[i] = (char) (maskedBuffer[seedChars[len - 1 - i] - index] - dynamicKey);
                        i++;
                        continue;
                    }
                    break;
                } while (true);

                result = new String(outChars);
            } else {

                // Same reversed mapping over keyRing, subtracting index as the seedStr branch
                // does.
                int len = keyRing.length;
                char[] outChars = new char[len];
                int i = 0;
                do {
                    if (i < len) {
                        outChars[i] = (char) (maskedBuffer[keyRing[len - 1 - i] - index] - dynamicKey);
                        i++;
                        continue;
                    }
                    break;
                } while (true);

                result = new String(outChars);
            }
        }

        return result;
    }

    /**
     * Nothing checks for duplicates, so a handler added twice is notified and disposed twice.
     */
    public void addAdListener(AdEventHandler adListener) {
        adListeners.add(adListener);
    }

    /**
     * Returns a new, empty list on each call.
     */
    public List<String> getAdFields() {
        return new ArrayList<String>(0);
    }

    public IAgent getAgent() {
        return agent;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Resolves through getVersion to the subclass's getSdkVersion, not to the stored script field.
     */
    public String getFullSdkVersion() {

        String sdkVersion;
        sdkVersion = getVersion();
        return sdkVersion;
    }

    /**
     * Three stages run in order: the defaults, then the agent's synchronous answer, then any later
     * message. Each stage goes through setConfig, so a null or unparsable result keeps the
     * previous config.
     */
    public void loadRemoteConfig(String defaultsConfig, String email, String fullVersion) {
        setConfig(defaultsConfig);
        final DralatecConnector self = this;
        setConfig(getAgent().getConfig(email, fullVersion, new MessageListener() {
            @Override
            public void onMessage(String message) {
                self.setConfig(message);
            }
        }));
    }

    /**
     * Sets only the default script and fires no onJsLoaded.
     */
    public void loadWebViewJs(String defaultSdkVersion) {
        setSdkVersion(defaultSdkVersion);
    }

    /**
     * Follows the same staging as loadRemoteConfig for the script. Handlers get onJsLoaded only
     * from the callback path, not from the synchronous return value.
     */
    public void loadWebViewJs(String defaultSdkVersion, String email, String fullVersion) {
        this.setSdkVersion(defaultSdkVersion);
        final DralatecConnector self = this;
        this.setSdkVersion(getAgent().getWebViewJs(email, fullVersion, new MessageListener() {
            @Override
            public void onMessage(String message) {
                self.setSdkVersion(message);
                for (Iterator<AdEventHandler> it = self.adListeners.iterator(); it.hasNext();) {
                    AdEventHandler adListener = it.next();
                    adListener.onJsLoaded();
                }
            }
        }));
    }

    @Override
    public void shutdown() {
        // Each handler is unregistered and disposed on the calling thread, and the list itself is
        // emptied later on the main thread.
        for (Iterator<AdEventHandler> it = adListeners.iterator(); it.hasNext();) {
            AdEventHandler adListener = it.next();
            adListener.unregisterFromAllEvents();
            adListener.dispose();
        }
        final DralatecConnector self = this;
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.adListeners.clear();
            }
        });
    }

    /**
     * @return The script the connector's web views get.
     */
    public final synchronized String getWebViewJs() {
        // Returns the latest non-empty script set, or null if none has been.
        String sdkVersion = this.sdkVersion;
        return sdkVersion;
    }

    /**
     * Each call starts from the agent's common config and copies this connector's entries into the
     * result.
     */
    public final synchronized JSONObject getRemoteConfig() {
        JSONObject copy = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(copy, config);
        return copy;
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public abstract String getAdVersion();

    public abstract String getAdUnitId();

    public abstract String getAdPlacement();

    /**
     * Sets the connector's listeners going from its config.
     */
    public abstract void setupAdListeners();

    /**
     * Backing value for getVersion and so for getFullSdkVersion.
     */
    public abstract String getSdkVersion();

    public abstract String getNetworkName();

    public abstract String getAppId();

    public abstract String getAdUnitName();

    // The Connector names of the members above.

    @Override
    public String getIdentifier() {
        // Each Connector getter below forwards to one abstract getter; for example, getHost
        // returns getAppId and getStatus returns getAdUnitName.
        return getNetworkName();
    }

    @Override
    public String getToken() {
        return getAdVersion();
    }

    @Override
    public String getVersion() {
        return getSdkVersion();
    }

    @Override
    public String getHost() {
        return getAppId();
    }

    @Override
    public String getKey() {
        return getAdUnitId();
    }

    @Override
    public String getUrl() {
        return getAdPlacement();
    }

    @Override
    public String getStatus() {
        return getAdUnitName();
    }

    @Override
    public void start() {
        // Delegates entirely to the subclass. Nothing here checks that a config or script was
        // loaded first.
        setupAdListeners();
    }
}
