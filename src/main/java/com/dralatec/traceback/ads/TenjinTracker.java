package com.dralatec.traceback.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Reports the install's attribution from the Tenjin SDK the app started: its tracking parameters,
 * once it has tracked the install; an install it has not tracked after two polls is fetched here.
 */
public final class TenjinTracker implements Initializer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FinderHolder reflection = new FinderHolder();

    @Override
    public final void initialize(Context context, ReportSender sender) {
        try {
            Field instance = reflection.getFinder().findField(TenjinSDK.class, TenjinSDK.class, 0, true, 8, 0, false, 0);
            instance.setAccessible(true);
            TenjinSDK tenjin = (TenjinSDK) instance.get(null);
            // The SDK's api key goes with each report.
            Field apiKey = reflection.getFinder().findField(TenjinSDK.class, String.class, 0, true, 0, 8, false, 0);
            apiKey.setAccessible(true);
            if (tenjin != null) {
                mainHandler.post(new TenjinPollTask(this, tenjin, sender, (String) apiKey.get(tenjin)));
            }
        } catch (Throwable t) {
            ErrorLogger.logThrowable(TenjinTracker.class.getSimpleName(), t.toString(), t);
        }
    }

    /** Whether the SDK already holds the install's tracking parameters. */
    static boolean shouldReport(TenjinTracker tracker, TenjinSDK tenjin) {
        return containsTrackingKey(getTrackingParams(tracker, tenjin));
    }

    static boolean hasTrackedInstall(TenjinTracker tracker, TenjinSDK tenjin) {
        return tenjin.hasTrackedInstall();
    }

    /** Asks for the install's attribution itself, off the main thread. */
    static void startTracking(TenjinTracker tracker, TenjinSDK tenjin, ReportSender sender, String endPoint) {
        Dispatcher.runOnBackgroundThread(new TenjinRequestTask(getTrackingParams(tracker, tenjin), sender, endPoint));
    }

    static Map getTrackingParams(TenjinTracker tracker, TenjinSDK tenjin) {
        return tenjin.getTrackingParams();
    }

    static String buildQueryString(Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    static boolean containsTrackingKey(Map params) {
        return !params.isEmpty();
    }

    static void sendReport(Map params, ReportSender sender, String endPoint) {
        Dispatcher.runOnMainThread(new TenjinReportTask(sender, params, endPoint));
    }

    static Handler getMainHandler(TenjinTracker tracker) {
        return tracker.mainHandler;
    }
}
