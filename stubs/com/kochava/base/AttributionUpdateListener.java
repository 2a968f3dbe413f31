// Stand-in for the Kochava SDK's AttributionUpdateListener: told the install's attribution, as JSON text, each time it is updated.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
