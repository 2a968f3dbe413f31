// Stand-in for the Inneractive SDK's InneractiveFullscreenUnitController: shows a full-screen ad through its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    /**
     * Shows the spot's ad: it makes its impression, its video plays to the end, the user clicks it, which opens an
     * outside app, and dismisses it. Without an ad the unit enters its error state.
     */
    public void show() {
        InneractiveFullscreenAdEventsListener listener = (InneractiveFullscreenAdEventsListener) getEventsListener();

        InneractiveAdSpot spot = getAdSpot();
        if (spot == null || spot.getAdContent() == null) {
            listener.onAdEnteredErrorState(spot, new AdDisplayError());
            return;
        }
        listener.onAdImpression(spot);
        if (getSelectedContentController() instanceof InneractiveFullscreenVideoContentController) {
            ((InneractiveFullscreenVideoContentController) getSelectedContentController()).play();
        }
        // Unlike the SDK, the stub clicks and dismisses the ad itself.
        listener.onAdClicked(spot);

        listener.onAdWillOpenExternalApp(spot);

        listener.onAdDismissed(spot);
    }
}
