// Stand-in for the AerServ SDK's AerServEventListener: told of each event of an ad, with the event's arguments.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
