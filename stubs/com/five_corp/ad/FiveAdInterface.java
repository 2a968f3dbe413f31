// Stand-in for the Five SDK's FiveAdInterface: an ad of a slot, with its listener.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    String getAdParameter();

    CreativeType getCreativeType();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);
}
