package com.dralatec.traceback;

/**
 * Told of each ad network connector's status as the SDK sets the connectors up.
 */
public interface ConnectorStatusListener {
    /**
     * Gets each connector's network name, its status text and a color.
     */
    void onStatusReceived(String networkName, String statusText, String color);
}
