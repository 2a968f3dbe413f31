// Stand-in for the MoPub SDK's ViewGestureDetector: only its type is used.
package com.mopub.mobileads;

public class ViewGestureDetector {
}
