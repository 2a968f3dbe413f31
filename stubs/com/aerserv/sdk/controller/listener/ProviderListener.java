// Stand-in for the AerServ SDK's ProviderListener: only its type is used.
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
