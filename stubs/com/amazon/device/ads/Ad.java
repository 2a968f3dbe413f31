// Stand-in for the Amazon SDK's Ad: an ad that tells its listener how it went.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
