// Stand-in for the Lifestreet SDK's BannerAdapter: only its type is used.
package com.lifestreet.android.lsmsdk;

public class BannerAdapter {
}
