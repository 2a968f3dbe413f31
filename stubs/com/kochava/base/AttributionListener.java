// Stand-in for the Kochava SDK's AttributionListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String name);
}
