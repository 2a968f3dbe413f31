// Stand-in for the Adjust SDK's Adjust: starts with an app token and attributes the install once it is handed the referrer.
package com.adjust.sdk;

import android.net.Uri;

import java.util.UUID;

public final class Adjust {
    private static final Adjust defaultInstance = new Adjust();

    private String adid;
    private AdjustAttribution attribution;

    private Adjust() {
    }

    public static Adjust getDefaultInstance() {
        return defaultInstance;
    }

    /** Starts the SDK, which gives this install its Adjust id. */
    public static void onCreate(String appToken) {
        if (appToken != null && !appToken.isEmpty()) {
            // The id is made here at start; the Adjust SDK gets it from its servers.
            defaultInstance.adid = UUID.randomUUID().toString();
        }
    }

    /** The install's attribution: its referrer's source, campaign, medium and content. */
    public static void setReferrer(String referrer) {
        Uri uri = Uri.parse("?" + referrer);
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = uri.getQueryParameter("utm_source");
        attribution.campaign = uri.getQueryParameter("utm_campaign");
        attribution.adgroup = uri.getQueryParameter("utm_medium");
        attribution.creative = uri.getQueryParameter("utm_content");
        defaultInstance.attribution = attribution;
    }

    /** The Adjust id, or null before the SDK started. */
    public static String getAdid() {
        return defaultInstance.adid;
    }

    /** The attribution, or null until the referrer arrived. */
    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
