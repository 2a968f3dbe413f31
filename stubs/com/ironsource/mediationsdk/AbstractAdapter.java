// Stand-in for the IronSource SDK's AbstractAdapter: the adapter of one ad network, known by its provider name.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
    private final String providerName;

    protected AbstractAdapter(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderName() {
        return providerName;
    }
}
