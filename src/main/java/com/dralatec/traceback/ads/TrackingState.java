package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

public interface TrackingState {
    WebViewClient getWebViewClient();
}
