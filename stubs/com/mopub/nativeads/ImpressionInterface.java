// Stand-in for the MoPub SDK's ImpressionInterface: only its type is used.
package com.mopub.nativeads;

public interface ImpressionInterface {
}
