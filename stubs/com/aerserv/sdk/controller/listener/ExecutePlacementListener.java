// Stand-in for the AerServ SDK's ExecutePlacementListener: only its type is used.
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
