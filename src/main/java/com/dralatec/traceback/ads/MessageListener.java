/*
 * Callback that receives one message string through onMessage.
 */
package com.dralatec.traceback.ads;

public interface MessageListener {
    /**
     * 收到消息
     */
    void onMessage(String msg);
}
