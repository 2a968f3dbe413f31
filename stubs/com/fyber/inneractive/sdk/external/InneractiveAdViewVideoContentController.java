// Stand-in for the Inneractive SDK's InneractiveAdViewVideoContentController: only its type is used.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController {
}
