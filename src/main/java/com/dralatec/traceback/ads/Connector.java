/*
 * A connector exposes string attributes and start and shutdown lifecycle calls.
 */
package com.dralatec.traceback.ads;

public interface Connector {
    String getIdentifier();

    String getToken();

    String getVersion();

    String getHost();

    String getKey();

    String getUrl();

    String getStatus();

    void start();

    void shutdown();
}
