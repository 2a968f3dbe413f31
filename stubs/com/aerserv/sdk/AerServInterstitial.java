// Stand-in for the AerServ SDK's AerServInterstitial: loads an interstitial of a placement and shows it, firing its events to the placement's listener.
package com.aerserv.sdk;

import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;

public class AerServInterstitial {
    private final String plc;
    private boolean loaded;

    /** Registers the config's listener for the placement and loads; before a site id is set the load fails. */
    public AerServInterstitial(AerServConfig config) {
        plc = config.getPlc();
        AerServEventListenerLocator.register(plc, config.getEventListener());
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_ATTEMPT);
        loaded = AerServSettings.getSiteId() != null;
        AerServEventListenerLocator.fireEvent(plc, loaded ? AerServEvent.AD_LOADED : AerServEvent.AD_FAILED);
    }

    /** Shows the loaded ad: it makes its impression, its video plays through, the user clicks it and dismisses it. */
    public void show() {
        if (!loaded) {
            AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_FAILED);
            return;
        }
        loaded = false;
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_IMPRESSION);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.VIDEO_START);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.VIDEO_25);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.VIDEO_50);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.VIDEO_75);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.VIDEO_COMPLETED);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_CLICKED);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_COMPLETED);
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_DISMISSED);
    }
}
