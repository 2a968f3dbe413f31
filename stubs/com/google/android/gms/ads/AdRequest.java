// Stand-in for the com.google.android.gms.ads SDK's AdRequest: a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
}
