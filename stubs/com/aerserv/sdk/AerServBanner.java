// Stand-in for the AerServ SDK's AerServBanner: loads and shows a banner of a placement, firing its events to the placement's listener.
package com.aerserv.sdk;

import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;

public class AerServBanner {
    /** Before a site id is set the load fails; a loaded banner makes its impression and the user clicks it. */
    public void configure(AerServConfig config) {
        String plc = config.getPlc();
        AerServEventListenerLocator.register(plc, config.getEventListener());
        if (AerServSettings.getSiteId() == null) {
            AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_FAILED);
            return;
        }
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_LOADED);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_IMPRESSION);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_CLICKED);
    }
}
