// Stand-in for the AerServ SDK's InLine: a VAST ad whose media are inline.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine extends Ad {
    public InLine(int sequence, List<String> impressionUris) {
        super(sequence, impressionUris);
    }
}
