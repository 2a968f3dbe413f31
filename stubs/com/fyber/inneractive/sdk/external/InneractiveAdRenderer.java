// Stand-in for the Inneractive SDK's InneractiveAdRenderer: only its type is used.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRenderer {
}
