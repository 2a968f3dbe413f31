// Stand-in for the MoPub SDK's MoPub: only its type is used.
package com.mopub.common;

public class MoPub {
}
