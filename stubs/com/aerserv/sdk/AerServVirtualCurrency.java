// Stand-in for the AerServ SDK's AerServVirtualCurrency: only its type is used.
package com.aerserv.sdk;

public class AerServVirtualCurrency {
}
