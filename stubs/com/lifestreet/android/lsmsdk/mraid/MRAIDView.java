// Stand-in for the Lifestreet SDK's MRAIDView: only its type is used.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
