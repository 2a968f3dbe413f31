// Stand-in for the AerServ SDK's Wrapper: a VAST ad that wraps another document.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper extends Ad {
    public Wrapper(int sequence, List<String> impressionUris) {
        super(sequence, impressionUris);
    }
}
