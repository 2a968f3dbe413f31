// Stand-in for the com.google.android.gms.ads SDK's PublisherAdViewOptions: only its type is used.
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
}
