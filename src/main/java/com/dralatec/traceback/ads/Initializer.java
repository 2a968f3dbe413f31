/*
 * Contract for components started with an Android Context and handed a ReportSender as their
 * callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface Initializer {
    void initialize(Context context, ReportSender callback);
}
