// Stand-in for the com.google.android.gms.ads SDK's PublisherAdRequest: only its type is used.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
}
