// Stand-in for the Inneractive SDK's IAMraidKit: only its type is used.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
