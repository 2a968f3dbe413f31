// Stand-in for the MillennialMedia SDK's InlineAd: only its type and nested types are used.
package com.millennialmedia;

public class InlineAd {

    public interface InlineListener {
    }
}
