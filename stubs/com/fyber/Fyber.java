// Stand-in for the Fyber SDK's Fyber: starts the SDK and answers ad, offer-wall and virtual-currency requests through their callbacks.
package com.fyber;

import android.content.Context;
import android.content.Intent;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;

public final class Fyber {
    public static final String RELEASE_VERSION_STRING = "1.0";

    private static String appId;
    private static int coins;
    private static int reportedCoins;

    private Fyber() {
    }

    public static void start(String id) {
        appId = id;
    }

    /** Answers with an ad of the placement once the SDK has started; an empty placement has none. */
    public static void requestAd(AdFormat format, String placementId, AdRequestCallback callback) {
        if (appId == null) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        } else if (placementId == null || placementId.isEmpty()) {
            callback.onAdNotAvailable(format);
        } else {
            callback.onAdAvailable(new Ad(placementId, format));
        }
    }

    /** Answers with the intent that opens the offer wall once the SDK has started. */
    public static void requestOfferWall(Context context, RequestCallback callback) {
        if (context == null) {
            callback.onRequestError(RequestError.NULL_CONTEXT_REFERENCE);
        } else if (appId == null) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        } else {
            callback.onAdAvailable(new Intent(context, OfferWallActivity.class));
        }
    }

    /** Tells the coins of the currency earned since the last request; a request without a currency id is refused. */
    public static void requestVirtualCurrency(String currencyId, VirtualCurrencyCallback callback) {
        if (appId == null) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        } else if (currencyId == null || currencyId.isEmpty()) {
            callback.onError(new VirtualCurrencyErrorResponse());
        } else {
            // The delta comes from earnCoin here; the real SDK asks its server for it.
            int delta = coins - reportedCoins;
            reportedCoins = coins;
            callback.onSuccess(new VirtualCurrencyResponse(currencyId, currencyId, delta));
        }
    }

    /** A rewarded video that was watched pays one coin. */
    public static void earnCoin() {
        coins++;
    }
}
