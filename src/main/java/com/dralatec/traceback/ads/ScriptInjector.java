package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs the tracker's script in a web view: once it is tracked and again after each layout change.
 */
final class ScriptInjector {
    private final String script;

    ScriptInjector(String script) {
        this.script = script;
    }

    final void inject(WebView webView) {
        // A null or empty script does nothing. The null callback discards the script's result.
        if (!TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
