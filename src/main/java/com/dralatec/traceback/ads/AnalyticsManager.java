package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The SDK's analytics (attribution reports and their store). Smallest form for the script
 * engine's build (issue 11): the two kinds that ResourceScope.newBridge makes, one for when the
 * SDK may reach the attribution SDKs' classes directly ({@link Prode}) and one by name; their
 * members come with the SDK's start (issue 12).
 */
public abstract class AnalyticsManager {
    final Context context;
    final CrashReporter reporter;

    AnalyticsManager(Context context, CrashReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    static final class SdkClassResolver extends AnalyticsManager {
        SdkClassResolver(Context context, CrashReporter reporter) {
            super(context, reporter);
        }
    }

    static final class DefaultSdkResolver extends AnalyticsManager {
        DefaultSdkResolver(Context context, CrashReporter reporter) {
            super(context, reporter);
        }
    }
}
