// Stand-in for the IronSource SDK's WebController: the web view of the SDK's older versions; it plays videos as IronSourceWebView does.
package com.ironsource.sdk.controller;

import android.content.Context;

public class WebController extends IronSourceWebView {
    public WebController(Context context) {
        super(context);
    }
}
