// Stand-in for the com.google.android.gms.ads SDK's AdActivity: only its type is used.
package com.google.android.gms.ads;

public class AdActivity {
}
