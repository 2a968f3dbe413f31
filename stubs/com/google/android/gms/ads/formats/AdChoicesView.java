// Stand-in for the com.google.android.gms.ads SDK's AdChoicesView: only its type is used.
package com.google.android.gms.ads.formats;

public class AdChoicesView {
}
