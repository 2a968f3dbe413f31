/*
 * A callback that receives one LogEntry at a time.
 */
package com.dralatec.traceback.ads;

public interface ItemListener {
	void onItemReceived(LogEntry item);
}
