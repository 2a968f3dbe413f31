// Stand-in for the Kochava SDK's AttributionListener: told the install's attribution, as JSON text.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
