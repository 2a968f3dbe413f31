// Stand-in for the Lifestreet SDK's AdView: only its type is used.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
}
