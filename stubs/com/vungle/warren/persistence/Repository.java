// Stand-in for the Vungle SDK's Repository: keeps the SDK's ads by id.
package com.vungle.warren.persistence;

import com.vungle.warren.model.Advertisement;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, Advertisement> ads = new HashMap<>();

    public void save(Advertisement ad) {
        ads.put(ad.getId(), ad);
    }

    /** The ad of that id, or null. */
    public Advertisement load(String id) {
        return ads.get(id);
    }
}
