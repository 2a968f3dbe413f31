// Stand-in for the MoPub SDK's MoPubView: only its type is used.
package com.mopub.mobileads;

public class MoPubView {
}
