// Stand-in for the com.google.android.gms.ads SDK's OnPublisherAdViewLoadedListener: only its type is used.
package com.google.android.gms.ads.formats;

public interface OnPublisherAdViewLoadedListener {
}
