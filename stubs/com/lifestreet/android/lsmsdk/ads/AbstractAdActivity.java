// Stand-in for the Lifestreet SDK's AbstractAdActivity: only its type is used.
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
