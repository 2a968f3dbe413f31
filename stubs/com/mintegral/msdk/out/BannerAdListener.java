// Stand-in for the Mintegral SDK's BannerAdListener: only its type is used.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
