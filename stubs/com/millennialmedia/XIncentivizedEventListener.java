// Stand-in for the MillennialMedia SDK's XIncentivizedEventListener: only its type is used.
package com.millennialmedia;

public interface XIncentivizedEventListener {
}
