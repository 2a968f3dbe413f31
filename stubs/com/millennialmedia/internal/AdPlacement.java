// Stand-in for the MillennialMedia SDK's AdPlacement: only its type and nested types are used.
package com.millennialmedia.internal;

public class AdPlacement {

    public static class RequestState {
    }
}
