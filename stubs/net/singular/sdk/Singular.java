// Stand-in for the Singular SDK's Singular: starts with an API key and the install referrer and answers with the install's attribution.
package net.singular.sdk;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class Singular {
    private static boolean initialized;
    private static String installReferrer;

    private Singular() {
    }

    public static boolean init(String apiKey, String referrer) {
        initialized = apiKey != null && !apiKey.isEmpty();
        installReferrer = referrer;
        return initialized;
    }

    /** Hands the parameters of the install referrer to the handler, once the SDK has started. */
    public static void getAttributionData(AttributionDataHandler handler) {
        if (!initialized) {
            return;
        }
        JSONObject attribution = new JSONObject();
        if (installReferrer != null) {
            Uri uri = Uri.parse("?" + installReferrer);
            for (String name : uri.getQueryParameterNames()) {
                try {
                    attribution.put(name, uri.getQueryParameter(name));
                } catch (JSONException e) {
                    // a null name is skipped
                }
            }
        }
        handler.handle(attribution);
    }
}
