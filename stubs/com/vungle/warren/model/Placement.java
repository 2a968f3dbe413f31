// Stand-in for the Vungle SDK's Placement: a placement's id.
package com.vungle.warren.model;

public class Placement {
    private final String id;

    public Placement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
