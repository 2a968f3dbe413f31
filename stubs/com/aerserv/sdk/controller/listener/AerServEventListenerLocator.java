// Stand-in for the AerServ SDK's AerServEventListenerLocator: only its type is used.
package com.aerserv.sdk.controller.listener;

public class AerServEventListenerLocator {
}
