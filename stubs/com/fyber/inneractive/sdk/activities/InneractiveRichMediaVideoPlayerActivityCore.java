// Stand-in for the Inneractive SDK's InneractiveRichMediaVideoPlayerActivityCore: only its type is used.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
