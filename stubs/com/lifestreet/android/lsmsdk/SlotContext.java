// Stand-in for the Lifestreet SDK's SlotContext: a slot's tag, type, address and query parameters.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    private final String slotTag;
    private final SlotType slotType;
    private final String slotUrl;
    private final Map<String, String> slotQueryParams;

    public SlotContext(String slotTag, SlotType slotType, String slotUrl, Map<String, String> slotQueryParams) {
        this.slotTag = slotTag;
        this.slotType = slotType;
        this.slotUrl = slotUrl;
        this.slotQueryParams = slotQueryParams;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public Map<String, String> getSlotQueryParams() {
        return slotQueryParams;
    }
}
