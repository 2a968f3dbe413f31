// Stand-in for the Kochava SDK's AttributionUpdateListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String name);
}
