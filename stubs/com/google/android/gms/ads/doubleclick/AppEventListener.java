// Stand-in for the com.google.android.gms.ads SDK's AppEventListener: only its type is used.
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
}
