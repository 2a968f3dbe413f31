// Stand-in for the Inneractive SDK's InneractiveAdViewUnitController: the unit controller of a banner spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
}
