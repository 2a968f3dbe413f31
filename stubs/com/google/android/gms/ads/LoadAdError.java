// Stand-in for the com.google.android.gms.ads SDK's LoadAdError: the error of an ad that failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
