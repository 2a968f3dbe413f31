// Stand-in for the Lifestreet SDK's AdListener: the listener an AdView holds; only its type is used.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
