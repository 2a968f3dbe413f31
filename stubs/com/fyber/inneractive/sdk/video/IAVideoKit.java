// Stand-in for the Inneractive SDK's IAVideoKit: only its type is used.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
