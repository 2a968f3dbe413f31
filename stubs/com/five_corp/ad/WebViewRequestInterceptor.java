// Stand-in for the Five SDK's WebViewRequestInterceptor: only its type is used.
package com.five_corp.ad;

public class WebViewRequestInterceptor {
}
