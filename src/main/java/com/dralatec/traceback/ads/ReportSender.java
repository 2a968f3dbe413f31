/*
 * Contract for sending a string-keyed payload under a path and an id.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

public interface ReportSender {
    
    void send(String path, Map<String, String> payload, String txId);
}
