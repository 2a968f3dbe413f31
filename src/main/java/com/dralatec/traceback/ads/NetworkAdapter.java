package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public interface NetworkAdapter {
    String adapterName();
    Configuration2.Credentials getConfig();
    AbstractBridge createBridge(IAgent agent);
    Class sdkClass();
    String getVersion() throws UnsupportedEncodingException;
}
