// Stand-in for the MoPub SDK's ImpressionInterface: a view's ad that records its impression once.
package com.mopub.nativeads;

public interface ImpressionInterface {
    boolean isImpressionRecorded();
}
