// Stand-in for the AerServ SDK's VAST: a parsed VAST document, its ads in sequence order.
package com.aerserv.sdk.model.vast;

import java.util.Collection;
import java.util.TreeSet;

public class VAST {
    private final TreeSet<Ad> ads;

    public VAST(Collection<Ad> ads) {
        this.ads = new TreeSet<>(ads);
    }

    public TreeSet<Ad> getAds() {
        return ads;
    }
}
