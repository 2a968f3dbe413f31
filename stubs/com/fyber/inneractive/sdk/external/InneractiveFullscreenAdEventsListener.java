// Stand-in for the Inneractive SDK's InneractiveFullscreenAdEventsListener: told of a full-screen ad's events.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener extends InneractiveUnitController.EventsListener {
    void onAdImpression(InneractiveAdSpot spot);

    void onAdClicked(InneractiveAdSpot spot);

    void onAdWillOpenExternalApp(InneractiveAdSpot spot);

    void onAdWillCloseInternalBrowser(InneractiveAdSpot spot);

    void onAdDismissed(InneractiveAdSpot spot);

    void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error);
}
