// Stand-in for the AerServ SDK's AerServBanner: only its type is used.
package com.aerserv.sdk;

public class AerServBanner {
}
