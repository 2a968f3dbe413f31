// Stand-in for the MoPub SDK's VastVideoConfig: only its type is used.
package com.mopub.mobileads;

public class VastVideoConfig {
}
