// Stand-in for the Adjust SDK's AdjustAttribution: the network, campaign, ad group and creative an install came from.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
