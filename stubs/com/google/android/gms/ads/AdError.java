// Stand-in for the com.google.android.gms.ads SDK's AdError: an error of an ad.
package com.google.android.gms.ads;

public class AdError {
}
