// Stand-in for the AerServ SDK's AerServEventListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent aerServEvent, List<Object> list);
}
