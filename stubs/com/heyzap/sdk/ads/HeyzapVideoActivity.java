// Stand-in for the Heyzap SDK's HeyzapVideoActivity: only its type is used.
package com.heyzap.sdk.ads;

public class HeyzapVideoActivity {
}
