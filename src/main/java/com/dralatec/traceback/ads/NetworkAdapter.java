/*
 * Defines what each ad-network descriptor supplies: a name, an identifier pair, a bridge for an
 * IAgent, an SDK class, and a version whose lookup may throw UnsupportedEncodingException.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public interface NetworkAdapter {
    String adapterName();
    Configuration2.AdIdentifiers getConfig();
    AbstractBridge createAdapter(IAgent agent);
    Class getSdkClass();
    String getVersion() throws UnsupportedEncodingException;
}
