// Stand-in for the ad SDK's HyprMXWebView (com.hyprmx.android.sdk.activity): only its type is used.
package com.hyprmx.android.sdk.activity

import android.content.Context
import android.webkit.WebView

open class HyprMXWebView(context: Context) : WebView(context)
